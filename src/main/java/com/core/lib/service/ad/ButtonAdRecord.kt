package com.core.lib.service.ad

import com.alibaba.android.arouter.facade.template.IProvider

/** The service behind a button ad's download entry, found by its route name. */
interface ButtonAdRecord : IProvider {
    fun download(listener: Any?)
}
