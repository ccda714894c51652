package com.app.main.data.api.model;

/** One age argument of the age-change request. */
public class ImageRequestPart {
    private long value;

    public void setValue(long value) { this.value = value; }
}
