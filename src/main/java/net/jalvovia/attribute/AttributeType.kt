package net.jalvovia.attribute

/** What became of an ad popup placed in a dialog. */
enum class AttributeType { SHOWN, CLICKED, CLOSED, FAILED }
