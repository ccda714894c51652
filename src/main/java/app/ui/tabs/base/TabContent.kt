package app.ui.tabs.base

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import ads.settings.AdSettings
import app.R
import app.cache.throttle.CoverViewModel as RequestThrottle
import app.media.model.ApiResult
import app.ui.host.HostActivity
import app.util.log.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import oOOOOoO0.oO0oO00o.oo0o0oO.oOo0o0oO_2

/** As the app's start reads it (lqd/startup/AppInitializer): the network check's answer blocks content requests. */
fun RequestThrottle.isBlocked(context: Context): Boolean = checkNetworkAllowed(context)

/** The slot's SDK gives whole pages when it is the SDK type the settings name (AdSettings.checkSdkType); else feeds. */
fun AdSettings.isPagerType(): Boolean = checkSdkType
fun AdSettings.isFeedType(): Boolean = !checkSdkType

/** The page request of a host: the provider's blocking call off the main thread, its page handed on on it. */
fun <T : Any> HostActivity.transformer(): ObservableTransformer<T, T> =
    ObservableTransformer<T, T> { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

/** Loads a tab page's content once: a page that already shows its content keeps it. */
fun TabContainerViewModel.loadTabContentIfNeeded(activity: FragmentActivity, tabName: String, holder: TabHolder) {
    if (holder.hasContent()) return
    viewModelScope.launch { holder.show(loadDataSync(activity, tabName)) }
}

/** A tab page's container: the loaded content goes into it; a failed load leaves it as it is. */
class TabHolder(private val page: BaseScanStatusView) {
    fun hasContent(): Boolean = page.childFragmentManager.findFragmentById(R.id.container) != null

    fun show(result: ApiResult<oOo0o0oO_2>) {
        val content = result.data
        if (!result.isSuccess || content == null || page.view == null) {
            Logger.e(result)
            return
        }
        page.childFragmentManager.beginTransaction().replace(R.id.container, content).commitAllowingStateLoss()
    }
}
