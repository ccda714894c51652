// Stand-ins for androidx.fragment.app types under renamed names (Kotlin callers only): Fragment, FragmentManager,
// and Transaction = BackStackRecord(manager), which hands on to the manager's own FragmentTransaction.
package ObserverRegistry.ui.fragment

typealias Fragment = androidx.fragment.app.Fragment
typealias FragmentManager = androidx.fragment.app.FragmentManager

class Transaction(manager: FragmentManager) {
    private val transaction = manager.beginTransaction()

    fun show(fragment: Fragment) = transaction.show(fragment)

    fun replace(containerViewId: Int, fragment: Fragment, tag: String?) = transaction.replace(containerViewId, fragment, tag)

    fun commit() = transaction.commit()
}
