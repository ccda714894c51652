package security.check

import app.antivirus.scenes.data.KeyValuePair
import common.base.data.DataHolder

interface SecurityCheckItem {
    suspend fun runCheck(params: String?, items: DataHolder<KeyValuePair>): Boolean
}
