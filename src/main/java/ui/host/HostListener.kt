/*
 * Callbacks a listener implements to show a creator on a host, swap creators, or close.
 */
package ui.host

import app.binding.listener.ViewCreator

interface HostListener {
    fun onShow(host: ViewHost, creator: ViewCreator): Boolean
    fun onSwap(host: ViewHost, current: ViewCreator?, target: ViewCreator?): Boolean
    fun close()
}
