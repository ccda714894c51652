package com.app.main.data.api.model;

/** The age-change request: the picture, the effect's kind and its age arguments. */
public class ImageRequest {
    private String path;
    private String type;
    private ImageRequestPart[] args;

    public void setPath(String path) { this.path = path; }

    public void setType(String type) { this.type = type; }

    public void setArgs(ImageRequestPart[] args) { this.args = args; }
}
