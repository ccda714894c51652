package app.util.common.ext.collection.random

/** The list's items in a random order, as a new list. */
fun <T> List<T>.shuffledList(): List<T> = shuffled()
