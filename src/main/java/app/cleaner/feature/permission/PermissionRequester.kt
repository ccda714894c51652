package app.cleaner.feature.permission

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.function.Consumer

/** Asks the system for a permission and tells [Consumer] whether it was granted. */
object PermissionRequester {
    fun request(activity: FragmentActivity, permission: String, onResult: Consumer<Boolean>) {
        activity.supportFragmentManager.beginTransaction().add(RequestFragment(permission, onResult), null)
            .commitAllowingStateLoss()
    }

    class RequestFragment(private val permission: String, private val onResult: Consumer<Boolean>) : Fragment() {
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onResult.accept(granted)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            launcher.launch(permission)
        }
    }
}
