// Stands in for the content SDK's com.bytedance.sdk.dp.IDPWidgetFactory (not served). No SDK is present: the news
// widgets it makes are empty fragments.
package com.bytedance.sdk.dp

import androidx.fragment.app.Fragment

class IDPWidgetFactory {
    fun createNewsOneTab(params: DPWidgetNewsParams): IDPWidget = EmptyWidget()

    fun createNewsTabs(params: DPWidgetNewsParams): IDPWidget = EmptyWidget()

    private class EmptyWidget : IDPWidget {
        private val fragment = Fragment()

        override fun getFragment() = fragment
    }
}
