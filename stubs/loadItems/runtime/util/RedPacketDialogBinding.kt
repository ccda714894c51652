// Stand-in for a kotlin.collections list helper under its renamed name: hands the list on as a list.
package loadItems.runtime.util

object RedPacketDialogBinding {
    @JvmStatic fun <T> asList(items: List<T>): List<T> = items
}
