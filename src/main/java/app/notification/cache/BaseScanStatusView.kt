package app.notification.cache

import android.graphics.drawable.Drawable
import app.ui.model.MenuEntry
import o0Oo00o0.oOo0o0oO.o0O00OOo.oOOo0Oo.o00o0O.oO0oOOO0.o0ooo0o0_2
import oOOOOoO0.oO0O00.ooOOo0

object BaseScanStatusView {

    val selectedKeys = arrayListOf<String>()

    val channel by lazy {
        ooOOo0<MutableList<MenuEntry>>()
    }

    val drawables = HashMap<String, Drawable>()

    var iconKeys = HashMap<String, String>()

    val items = ArrayList<MenuEntry>()

    val labels = HashMap<String, String>()

    private val defaultLogger by lazy {
        o0ooo0o0_2.oOOo0Oo(null, 1, null)
    }

    private val binding by lazy {
        o0ooo0o0_2.oO0O00o(defaultLogger)
    }
}
