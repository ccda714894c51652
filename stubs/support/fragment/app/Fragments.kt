// Stand-ins for androidx.fragment.app types under renamed names (Kotlin callers only): AdClickHandler =
// FragmentManager, Bundle2 = Fragment, TransactionRecord(manager) = the manager's own FragmentTransaction.
package support.fragment.app

typealias AdClickHandler = androidx.fragment.app.FragmentManager
typealias Bundle2 = androidx.fragment.app.Fragment

class TransactionRecord(manager: AdClickHandler) {
    private val transaction = manager.beginTransaction()

    fun show(fragment: Bundle2) = transaction.show(fragment)

    fun add(containerViewId: Int, fragment: Bundle2, tag: String?) = transaction.add(containerViewId, fragment, tag)

    fun commit() = transaction.commit()
}
