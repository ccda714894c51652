package app.scenes.picker

import app.cache.dao2.AppInfo
import app.ui.scenetask.adapter.PreApkAdapter
import com.drakeet.multitype.MultiTypeAdapter

object SceneListViewModelInitializer : () -> MultiTypeAdapter {
    override fun invoke(): MultiTypeAdapter {
        return MultiTypeAdapter().apply {
            register(AppInfo::class, PreApkAdapter())
        }
    }

}
