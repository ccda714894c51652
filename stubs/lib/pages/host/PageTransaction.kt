// Stands in for androidx.fragment.app.BackStackRecord (a transaction made on a FragmentManager) under the renamed
// name the tree uses; hands on to the manager's own transaction.
package lib.pages.host

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class PageTransaction(fragmentManager: FragmentManager) {
    private val transaction = fragmentManager.beginTransaction()

    var transition = 0
        set(value) {
            field = value
            transaction.setTransition(value)
        }

    fun replace(containerId: Int, fragment: Fragment, tag: String?) = apply { transaction.replace(containerId, fragment, tag) }

    fun commit() = transaction.commit()
}
