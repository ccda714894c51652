package app.page.fullscreen

import app.container.PageContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 全屏容器页面的路由目标,行为全部继承自 [PageContainerActivity]。
 */
@Route(path = "/app/page/fullscreen/container")
class FullscreenContainerActivity : PageContainerActivity()
