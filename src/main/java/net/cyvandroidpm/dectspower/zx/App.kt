package net.cyvandroidpm.dectspower.zx

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import app.base.core.common.di.holder.AppComponentHolder
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Providers$$arouterapi`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.alibaba.android.arouter.utils.Consts

class App : Application() {

    private val modules: List<AppModule> = listOf(
        app.startup3.AppStartupModule(), app.startup2.StartupInitializer(), app.startup4.DDInitializer(),
        main.startup.initializer.AppInitializer(), lqd.startup.AppInitializer(), app.init2.ModuleInitializer(),
        app.startup.init.AppStartupInitializer(), app.scenes.init.ScenesInitializer()
    ).filter { it.enabled }.sortedByDescending { it.order }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppComponentHolder.init(this)
        modules.forEach { it.attachTo(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        // ARouter finds the generated classes by reading the APK's dex files, or, while the version is unchanged, in
        // the list it keeps of them; a JVM host has no dex files, so that list names ARouter's own, and the app's
        // route groups are handed in after init.
        val info = packageManager.getPackageInfo(packageName, 0)
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, setOf(`ARouter$$Root$$arouterapi`::class.java.name, `ARouter$$Providers$$arouterapi`::class.java.name))
            .putString(Consts.LAST_VERSION_NAME, info.versionName).putInt(Consts.LAST_VERSION_CODE, info.versionCode).commit()
        ARouter.init(this)
        RouteTable.ROUTES.groupBy { (it[0] as String).split('/')[1] }.forEach { (group, routes) ->
            ARouter.getInstance().addRouteGroup { atlas ->
                routes.forEach { (path, type) -> atlas[path as String] = RouteMeta.build(routeType(type as Class<*>), type, path, group, null, -1, Int.MIN_VALUE) }
            }
        }
        modules.forEach { it.createIn(this) }
        val startup = androidx.startup.AppInitializer.getInstance(this)
        startup.initializeComponent(androidx.work.WorkManagerInitializer::class.java) // work-runtime's provider entry
        listOf(app.startup.AppStartupInitializer::class.java, app.init.StartupTask::class.java, app.startup5.StartupScheduler::class.java)
            .forEach { startup.initializeComponent(it) }
    }

    private fun routeType(type: Class<*>) = when {
        android.app.Activity::class.java.isAssignableFrom(type) -> RouteType.ACTIVITY
        Fragment::class.java.isAssignableFrom(type) -> RouteType.FRAGMENT
        IProvider::class.java.isAssignableFrom(type) -> RouteType.PROVIDER
        else -> RouteType.UNKNOWN
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        modules.forEach { it.trimMemory(this, level) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        modules.forEach { it.lowMemory(this) }
    }

    override fun onTerminate() {
        modules.forEach { it.terminate(this) }
        super.onTerminate()
    }
}
