package com.app.main.data.api.model;

/** One gender argument of the gender-swap request. */
public class PhotoIdArg {
    private long id;

    public void setId(long id) { this.id = id; }
}
