/*
 * Mutable holder for a name and value pair; getSuffix always returns an empty string.
 */
package net.jalvovia.core;

public class NameValuePair {
    public String name;
    public String value;

    public NameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getSuffix() {
        return "";
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
