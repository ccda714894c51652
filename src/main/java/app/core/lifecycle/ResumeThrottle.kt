/*
 * Decides on each lifecycle resume whether ads may be issued, and stores the answer in resumed.
 * Two longs read from MmkvStore pick the path. When the first is at most 1000, the answer comes
 * from ActionRegistry option 4. Otherwise, when the second is at most 1000, option 5 is asked, but
 * only once a backoff wait since the last passing resume has elapsed. Every other case leaves the
 * answer false.
 */
package app.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.cache.registry.ActionRegistry
import app.crash.handler.DebugLog
import app.ui.listeners.ConfigHolder
import app.prefs.MmkvStore
import androidx.lifecycle.LifecycleEventObserver as AnimatorStateListener
import guard.text.cipher.core.TextCipher.decrypt3
import java.util.concurrent.atomic.AtomicBoolean
import ad.security.strings.cipher.core.StringCipher.decrypt2

internal class ResumeThrottle : AnimatorStateListener {

    /**
     * Counts the resumes that passed the backoff, and sets the length of the next wait.
     */
    @JvmField
    var resumeCount: Int = 0
    /**
     * Wall-clock time of the last resume that passed the backoff. It stays 0 until then, so the
     * first check always passes.
     */
    @JvmField
    var lastResumeTime: Long = 0
    /**
     * Result of the latest ON_RESUME check, held atomically for readers on other threads.
     */
    @JvmField
    val resumed: AtomicBoolean = AtomicBoolean(false)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            var canIssueAds = false

            // A missing key decodes as 0, which falls into the at-most-1000 branch.
            val lastLoadTime = MmkvStore.getInstance().mmkv.decodeLong(decrypt3(byteArrayOf(), 71), 0L)
            val loadTimeTooSmall = lastLoadTime <= 1000L

            if (loadTimeTooSmall) {
                DebugLog.logWarning(decrypt2(byteArrayOf(), 201), decrypt3(byteArrayOf(), 201))
                // A null option or a null value yields false.
                canIssueAds = ActionRegistry.getInstance().getOptions(4)?.value?.invoke()
                    ?: false
            } else {
                val openAdTooSmall = MmkvStore.getInstance().mmkv.decodeLong(decrypt3(byteArrayOf(), 129), 0L) <= 1000L

                if (openAdTooSmall) {
                    DebugLog.logWarning(decrypt2(byteArrayOf(), 179), decrypt3(byteArrayOf(), 70) + resumeCount + decrypt3(byteArrayOf(), 230) + lastResumeTime)

                    val currentTimeMillis = System.currentTimeMillis()

                    // Referencing the object runs its init block once, if it has not run already.
                    val configHolder = ConfigHolder

                    // The wait between resumes grows as the Fibonacci number of the resume count, in minutes
                    val countAds = if (resumeCount < 2) {
                        resumeCount
                    } else {
                        fibonacci(resumeCount)
                    }

                    // For example, resumeCount 0, 1, 2, 3, 4, 5 gives waits of 0, 1, 1, 2, 3, 5
                    // minutes.
                    val countMillis = countAds * 60 * 1000
                    DebugLog.logWarning(
                        decrypt3(byteArrayOf(), 51),
                        decrypt3(byteArrayOf(), 21) + (currentTimeMillis - resumeCount) + decrypt2(byteArrayOf(), 43) + countMillis
                    )

                    // If the wait has not passed, neither counter changes and the answer stays
                    // false.
                    if (currentTimeMillis - lastResumeTime >= countMillis.toLong()) {
                        resumeCount++
                        lastResumeTime = currentTimeMillis
                        canIssueAds =
                            ActionRegistry.getInstance().getOptions(5)
                                ?.value?.invoke() ?: false
                    }
                }
            }
            DebugLog.logWarning(decrypt3(byteArrayOf(), 255), decrypt3(byteArrayOf(), 186) + canIssueAds)
            resumed.set(canIssueAds)
        }
    }

    companion object {
        init {
            decrypt2(byteArrayOf(), 236)
        }

        /**
         * Iterative Fibonacci giving fib(2)=1, fib(3)=2 and fib(5)=5; any n below 2 returns 0.
         */
        private fun fibonacci(n: Int): Int {
            var a = 0
            var b = 1

            for (i in 2..n) {
                val c = a + b
                a = b
                b = c
            }

            return if (n >= 2) b else 0
        }
    }
}
