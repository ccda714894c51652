/*
 * Gson wrapper that reads a payload of type T from the Response key.
 */
package net.jalvovia.core;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ResponseHolder<T> {
    @SerializedName("Response")
    @Expose
    public T response;
}
