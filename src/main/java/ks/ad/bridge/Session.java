/*
 * Declares an empty Session class with no fields or methods.
 */
package ks.ad.bridge;

public class Session {
}
