package com.app.main.data.api.model;

/** The gender-swap request: the picture, the effect's kind and its gender arguments. */
public class GenderSwapRequest {
    private String path;
    private String type;
    private PhotoIdArg[] args;

    public void setPath(String path) { this.path = path; }

    public void setType(String type) { this.type = type; }

    public void setArgs(PhotoIdArg[] args) { this.args = args; }
}
