package app.base.core.common.di.holder

import android.app.Application
import android.content.Context
import app.cache.AppContext
import com.google.gson.Gson

/**
 * The app-wide component. The Application calls [init] once, before its modules attach;
 * the application itself is kept in [AppContext].
 */
object AppComponentHolder {

    private var router: Any? = null

    private val gson by lazy { Gson() }

    @JvmStatic
    @JvmOverloads
    fun init(application: Application, router: Any? = null) {
        AppContext.application = application
        this.router = router
    }

    @JvmStatic
    val baseAppComponent: AppComponentHolder
        get() = this

    val application: Application get() = AppContext.application

    val context: Context get() = AppContext.application

    val appContext: Context get() = AppContext.application

    fun application(): Application = AppContext.application

    fun app(): Application = AppContext.application

    @JvmName("application1")
    fun getApplication(): Application = AppContext.application

    fun context(): Context = AppContext.application

    @JvmName("context1")
    fun getContext(): Context = AppContext.application

    fun appContext(): Context = AppContext.application

    fun provideContext(): Context = AppContext.application

    fun gson(): Gson = gson

    /** The theme's primary colour, as a colour resource id. */
    fun primaryColor(): Int = app.cache.ThemeUtils.getPrimaryColor(AppContext.application)

    fun router(): Any? = router
}
