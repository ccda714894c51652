package net.jalvovia.core;

import app.json.annotation.model.ConfigKey;
import app.json.annotation.model.Exposed;

public class ErrorResponse {
    @Exposed
    @ConfigKey("Error")
    public ErrorDetail error;

    @Exposed
    @ConfigKey("RequestId")
    public String requestId;

    public class ErrorDetail {
        @Exposed
        @ConfigKey("Code")
        public String code;
        @Exposed
        @ConfigKey("Message")
        public String message;
    }
}
