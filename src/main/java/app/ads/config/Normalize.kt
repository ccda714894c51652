package app.ads.config

// A rule's path as the scanners resolve it: trimmed, with '/' as the only separator.
fun String.normalize(): String = trim().replace('\\', '/')
