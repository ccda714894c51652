/*
 * Gson model of an error reply, with top-level Error and RequestId keys and with Code and Message
 * nested inside Error.
 */
package net.jalvovia.core;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ErrorResponse {
    @Expose
    @SerializedName("Error")
    public ErrorDetail error;

    @Expose
    @SerializedName("RequestId")
    public String requestId;

    public class ErrorDetail {
        @Expose
        @SerializedName("Code")
        public String code;
        @Expose
        @SerializedName("Message")
        public String message;
    }
}
