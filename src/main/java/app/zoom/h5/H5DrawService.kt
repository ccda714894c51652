/*
 * A service contract, registered as an ARouter IProvider, for opening the H5 drawing page from a
 * Context.
 */
package app.zoom.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface H5DrawService : IProvider {

    /**
     * 打开 H5 绘制页面
     */
    fun openH5Draw(context: Context): Boolean
}
