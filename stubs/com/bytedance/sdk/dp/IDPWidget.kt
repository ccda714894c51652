// Stands in for the content SDK's com.bytedance.sdk.dp.IDPWidget (not served): a widget shown as a fragment.
package com.bytedance.sdk.dp

import androidx.fragment.app.Fragment

interface IDPWidget {
    fun getFragment(): Fragment
}
