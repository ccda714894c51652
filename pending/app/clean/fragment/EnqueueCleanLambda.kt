/*
 * Callable that starts the junk scanner, passing 2 and the fragment's pending items.
 */
package app.clean.fragment

import app.junk.JunkRunner

class EnqueueCleanLambda(val repository: TencentCleanFragment) : Function0<Unit> {
    override fun invoke() { JunkRunner.Scanner.Instance.get().start(2, repository.pendingItems) }
}
