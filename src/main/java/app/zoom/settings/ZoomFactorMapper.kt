/*
 * Maps a zoom mode id to a scale factor: 1 gives 1.0, 2 gives 1.2, 3 gives 1.3, and any other id
 * falls back to 1.2.
 */
package app.zoom.settings

import androidx.arch.core.util.Function

class ZoomFactorMapper<I, O>(
    private val owner: ZoomSettings.ZoomFactorSourceProvider
) : Function<Int, Float> {
    override fun apply(modeId: Int): Float {
        return owner.settings.let {
            when (modeId) {
                1 -> 1.0f
                3 -> 1.3f
                2 -> 1.2f
                else -> 1.2f
            }
        }
    }
}
