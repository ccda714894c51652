/*
 * Declares a suspending check that takes a string, passes KeyValuePair items to a Consumer, and
 * returns a Boolean.
 */
package security.check

import app.antivirus.scenes.data.KeyValuePair
import androidx.core.util.Consumer

interface SecurityCheckItem {
    suspend fun runCheck(params: String, items: Consumer<KeyValuePair>): Boolean
}
