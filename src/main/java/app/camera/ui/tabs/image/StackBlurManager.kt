package app.camera.ui.tabs.image

import android.graphics.Bitmap

/** Blurs a copy of the picture: a horizontal then a vertical running-average pass of the given radius. */
class StackBlurManager(private val image: Bitmap) {
    fun process(radius: Int): Bitmap {
        val w = image.width
        val h = image.height
        val pixels = IntArray(w * h)
        image.getPixels(pixels, 0, w, 0, 0, w, h)
        blur(pixels, w, h, radius, 1, w)
        blur(pixels, h, w, radius, w, 1)
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    // Averages each line of [len] pixels (step [step]) over the window [-r, r]; lines start [lineStep] apart.
    private fun blur(p: IntArray, len: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        val line = IntArray(len)
        for (l in 0 until lines) {
            val base = l * lineStep
            for (i in 0 until len) line[i] = p[base + i * step]
            for (i in 0 until len) {
                var a = 0; var rr = 0; var g = 0; var b = 0
                val from = maxOf(0, i - r); val to = minOf(len - 1, i + r); val n = to - from + 1
                for (j in from..to) {
                    val c = line[j]
                    a += c ushr 24; rr += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                }
                p[base + i * step] = (a / n shl 24) or (rr / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }
}
