package com.app.client.common.util

import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions3.RxPermissions

/** Asks for [permissions] on behalf of a page and tells [callback] whether all of them are granted. */
object PermissionWrapper {
    fun request(fragment: Fragment, permissions: Array<String>, callback: (Boolean) -> Unit) {
        RxPermissions(fragment.requireActivity()).request(*permissions).subscribe { callback(it) }
    }
}
