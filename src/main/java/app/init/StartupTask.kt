/*
 * On init, installs a new ImageRequestLoader as the shared ImageLoader instance value.
 */
package app.init

import app.init4.BaseInitializer
import app.image.loader2.ImageRequestLoader
import app.image.loader.ImageLoader

// 启动时注册图片加载实现
class StartupTask : BaseInitializer() {

    override fun runInit() {
        // 图片加载
        ImageLoader.instance.value = ImageRequestLoader()
    }

}
