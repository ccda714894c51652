/*
 * Groups a mutable list of UpdateConfig entries under a fixed group id.
 */
package app.config.store

import app.antivirus.scenes.data.UpdateConfig

data class FunctionGroup(
    var entries: List<UpdateConfig>,
    val groupId: Int
)
