package com.tracking.params.builder.util.ext

/** An event's parameters from name-value pairs. */
fun toParams(vararg pairs: Pair<String, String?>): Map<String, String?> = mapOf(*pairs)
