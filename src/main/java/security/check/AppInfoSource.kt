/*
 * Declares a suspending source that returns installed apps as a TypeTag list.
 */
package security.check

import app.antivirus.scenes.data.TypeTag

interface AppInfoSource {
    suspend fun getInstalledApps(): List<TypeTag>
}
