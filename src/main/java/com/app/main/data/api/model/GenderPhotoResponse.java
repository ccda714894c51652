package com.app.main.data.api.model;

/** The gender-swap answer: the resulting picture (base64). */
public class GenderPhotoResponse {
    private String data;

    public String getData() { return data; }
}
