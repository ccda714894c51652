package lottery.redpacket.util

/** Called when a red packet's success popup opens; nothing in the app reads a state that it would update. */
object StatusUtil {
    fun update() {}
}
