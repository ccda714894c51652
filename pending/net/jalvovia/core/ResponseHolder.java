package net.jalvovia.core;

import app.json.annotation.model.ConfigKey;
import app.json.annotation.model.Exposed;

public class ResponseHolder<T> {
    @ConfigKey("Response")
    @Exposed
    public T response;
}
