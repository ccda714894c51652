package net.jalvovia.core;

/** An API call's failure: the server's answer could not be read. */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
