// Stands in for RxPermissions (com.github.tbruyelle:rxpermissions 3, served only from JitPack): it asks nothing and
// emits whether every given permission is already granted.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable

class RxPermissions(private val activity: FragmentActivity) {
    fun request(vararg permissions: String): Observable<Boolean> = Observable.fromCallable {
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
    }
}
