package com.frame.base.text.tips

/**
 * The texts that go with a refused content request (RequestThrottle's three checks). The tree holds no copy of them:
 * like the app's other texts they would be hidden strings, so they are empty.
 */
object ThrottleMessages {
    fun blockedReason(): String = ""
    fun throttledReason(): String = ""
    fun restrictedReason(): String = ""
    fun errorMessage(): String = ""
}
