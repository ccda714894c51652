/*
 * Declares an empty class with no members or constructor parameters.
 */
package app.network.wifi.scan

class EmptyHolder
