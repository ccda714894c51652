// Stand-in for the analytics SDK's A/B switch (the SDK is not in the build): no experiment is running, so the
// switch is off.
package app.sdk.analytics.core.config

object AB {
    fun isEnabled(): Boolean = false
}
