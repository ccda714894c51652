package com.app.main.data.api.model;

/** The age-change answer: the resulting picture (base64). */
public class PhotoResponse {
    private String data;

    public String getData() { return data; }
}
