/*
 * Maps each PageSource to the Fragment returned by its get(), as an o0Oo00o0_2 implementation.
 */
package app.ads.loader2

import app.news.page.PageSource
import o000oo0.oO0O00o.oO0O00o.o0Oo00o0.o0Oo00o0_2

object ValueMapper : o0Oo00o0_2<PageSource, androidx.fragment.app.Fragment> {
    override fun apply(pageSource: PageSource): androidx.fragment.app.Fragment {
        return pageSource.get()
    }
}
