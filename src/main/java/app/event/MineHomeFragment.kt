/*
 * Builds a home screen fragment with a header that shows either the signed-in user's nickname and
 * avatar or a login prompt, above a multi-type list. Config changes rebuild the list from page
 * records cached in the shared view model. The records are filtered by per-entry switches, then an
 * ad slot and tool entries are appended, and the result is published to the view model's messages
 * LiveData. The messages observer attaches the lazily built adapter and pushes the list into it.
 * Item clicks go either through an ad callback or to the view model's dispatch, and account
 * changes redraw the header.
 */
package app.event

import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.facade.annotation.Route
import app.wechat.auth.token.UserAccessToken
import com.app.ad.model.AdSlotDelegate as AdConsumer
import com.app.ad.model.AdSlotItem
import app.context.AppGlobals
import app.logging2.AppLog
import ui.base.BaseItemAdapter as BaseItemBinder
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import com.app.common.ad.reward.AdInitStateHolder
import app.navigation.RouteNavigator as PageRouter
import app.crash.handler.DayCounter
import com.app.module.mine.R
import com.app.module.mine.account.AccountSession
import app.parcel.model.ApkRecord as DownloadRecord
import app.parcel.model.PageRecord
import com.app.module.mine.databinding.MineFragmentHomeBinding
import app.mine.menu.detail.MineMenuAdapter as MineIconRes
import app.mine.menu.detail.ApkMenuAdapter as MineMenuAdapter
import app.util.log.Logger
import app.base.core.common.di.holder.AppComponentHolder
import app.base.glide.GlideRequests
import com.base.framework.core.common.image.ImageOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import app.cache.throttle.EventDispatcher as Analytics
import com.core.lib.common.config.manager.ConfigManager
import com.core.lib.common.config.model.PackageRecord
import com.core.lib.common.env.AppEnv
import app.router.ServiceLocator as ButtonAdRegistry
import com.core.lib.service.ad.ButtonAdRecord
import app.widget.adapter.RecommendListAdapter as MultiTypeAdapter
import com.secure.inline.helper.InlineHelper
import app.util.text.codec.core.StringDecoder
import lib.recycler.layout.LinearLayoutManagerCompat
import app.text.TextDecoder

/**
 * Registered with ARouter under this path so it can be created from the route string. The view
 * model comes from the activity (see createViewModel), so it is shared with the activity's other
 * users and outlives this fragment's view.
 */
@Route(path = "/mine/fragment/home")
class MineHomeFragment : BaseBindingFragment<MineFragmentHomeBinding, BaseScanStatusView>() {

    override fun getLayoutId(): Int = R.layout.mine_fragment_mine

    override fun releaseBinding() {
    }

    companion object {

        const val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), 120)
        }

        /**
         * Casts the base class's viewModel to BaseScanStatusView. JvmStatic lets Java callers
         * reach it without the Companion qualifier.
         */
        @JvmStatic
        fun getViewModel(frag: MineHomeFragment) = (frag.viewModel as BaseScanStatusView)
    }

    /**
     * Built on the first getAdapter call and then kept for this fragment instance, so the same
     * adapter and the activity captured here are reused if the view is recreated. Rows are matched
     * by item class: PageRecord, DownloadRecord, or AdSlotItem, with the ad delegate reporting to
     * the view model's resultConsumer.
     */
    val adapterLazy = lazy {
        val adapter = MultiTypeAdapter()
        val iconAdapter = MineIconRes()
        // Reading itemClickListener here works only because the lazy body runs after construction;
        // the listener fields are declared later, so an eager initializer at this point would see
        // null.
        iconAdapter.itemClickListener = itemClickListener
        val downloadAdapter = MineMenuAdapter()
        downloadAdapter.itemClickListener = downloadClickListener
        adapter.register(PageRecord::class, iconAdapter)
        adapter.register(DownloadRecord::class, downloadAdapter)
        val activity = requireActivity()
        val viewModel = getViewModel(this@MineHomeFragment)
        adapter.register(AdSlotItem::class, AdConsumer(activity, viewModel.resultConsumer))
        adapter
    }

    val itemClickListener = object : BaseItemBinder.OnItemClickListener<PageRecord> {
        override fun onItemClick(
            view: View?,
            position: Int,
            item: PageRecord?
        ) {
            item as PageRecord
            // Set only when a branch below takes over the click; otherwise the click falls through
            // to viewModel.dispatch.
            var handle = false

            val viewModel = getViewModel(this@MineHomeFragment)
            val activity = requireActivity()
            val tag = TextDecoder.decode(byteArrayOf(), 187)
            val builder = StringBuilder()
            InlineHelper.appendIndex(byteArrayOf(), 242, builder, position)
            Logger.log(tag, builder.append(TextDecoder.decode(byteArrayOf(), 179)).append(item).toString())
            // Page number 1 is routed through an ad. The click context is packed into ItemAdAction
            // and handed to showAd inside AdResultCallback, so the follow-up runs from that
            // callback, not here. For example, page 1 shows the ad and skips dispatch, while page
            // 3 goes straight to dispatch(activity, position, item).
            when (item.pageNumber) {
                1 -> {
                    val action = ItemAdAction(viewModel, activity, view, position, item)
                    val key = TextDecoder.decode(byteArrayOf(), 52)
                    AdInitStateHolder.showAd(
                        activity,
                        key,
                        AdResultCallback(action)
                    )
                    handle = true
                }
            }

            if (!handle) {
                viewModel.dispatch(activity, position, item)
            }
        }
    }

    /**
     * The clicked record is only logged; the download is started through a service looked up by
     * name, with a null argument. If the lookup finds nothing, the safe call makes the click a
     * no-op.
     */
    val downloadClickListener = object : BaseItemBinder.OnItemClickListener<DownloadRecord> {
        override fun onItemClick(
            view: View?,
            position: Int,
            item: DownloadRecord?
        ) {
            item as DownloadRecord

            val tag = TextDecoder.decode(byteArrayOf(), 55)
            val builder = StringBuilder()
            InlineHelper.appendPosition(byteArrayOf(), 180, builder, position)
            Logger.log(tag, builder.append(TextDecoder.decode(byteArrayOf(), 201)).append(item).toString())
            val viewHandler = ButtonAdRegistry.getService(TextDecoder.decode(byteArrayOf(), 144)) as ButtonAdRecord?
            viewHandler?.download(null)
        }
    }

    /**
     * Reacts only to the three header views; any other id is ignored. With no account value it
     * starts the login flow with the flag true, and with one it opens a page by route.
     */
    val headerClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.header_login_btn, R.id.header_iv, R.id.header_tv -> {
                Analytics.onEvent(TextDecoder.decode(byteArrayOf(), 110))
                val accountSession = AccountSession.getInstance()
                val activity = requireActivity()
                if (accountSession.accountData.currentValue() == null) {
                    accountSession.updateLogin(activity, true)
                } else {
                    PageRouter.open(activity, TextDecoder.decode(byteArrayOf(), 174))
                }
            }
        }
    }

    /**
     * Starts the login check with the flag false, unlike the true used by a header tap, logs an
     * event, and draws the logged-out header until the account observer supplies a token.
     */
    override fun initDialog() {
        val activity = requireActivity()
        val accountSession = AccountSession.getInstance()
        accountSession.updateLogin(activity, false)
        Analytics.onEvent(TextDecoder.decode(byteArrayOf(), 154))
        updateUserInfo(null)
    }

    override fun observeEvents() {
        super.observeEvents()
        Logger.log(TextDecoder.decode(byteArrayOf(), 54), StringDecoder.decode(byteArrayOf(), 245))
        // The list observer logs the size and every entry, then requires a non-null list before
        // touching the adapter.
        viewModel.messages.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                val msg = t as List<Any>?
                val tag = StringDecoder.decode(byteArrayOf(), 215)
                AppLog.log(
                    tag,
                    StringBuilder().append(TextDecoder.decode(byteArrayOf(), 236))
                        .append(msg?.size)
                        .append(TextDecoder.decode(byteArrayOf(), 84)).toString()
                )
                msg?.forEach { record ->
                    AppLog.log(tag, record.toString())
                }
                AppLog.log(tag, StringDecoder.decode(byteArrayOf(), 4))
                msg!!
                binding.recyclerView.run {
                    // The adapter is attached only when the helper reports none on the
                    // RecyclerView, so repeated emissions reuse the attached adapter. The whole
                    // list is replaced, hence notifyDataSetChanged rather than item-level updates.
                    if (InlineHelper.adapterOf(byteArrayOf(), 161, this) == null) {
                        binding.recyclerView.run {
                            adapter = this@MineHomeFragment.getAdapter()
                        }
                    }
                    this@MineHomeFragment.getAdapter().items = msg
                    this@MineHomeFragment.getAdapter().notifyDataSetChanged()
                }
            }
        })
        // Carries the index of one row to redraw; negative values are skipped. For example, -1
        // changes nothing, while 2 calls notifyItemChanged(2).
        viewModel.progress.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                val index = t as Int
                Logger.log(StringDecoder.decode(byteArrayOf(), 216), StringDecoder.decode(byteArrayOf(), 171) + index)

                if (index >= 0) {
                    getAdapter().notifyItemChanged(index)
                }
            }
        })
        val accountSession = AccountSession.getInstance()
        // Every emission, including null after logout, redraws the header.
        accountSession.accountData.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                val token = t as UserAccessToken?
                Logger.log(StringDecoder.decode(byteArrayOf(), 97), StringDecoder.decode(byteArrayOf(), 167) + token)
                updateUserInfo(token)
            }
        })

        val commonConfig = ConfigManager.getInstance()
        commonConfig.configData.observe(viewLifecycleOwner, object : Observer<PackageRecord?> {
            override fun onChanged(t: PackageRecord?) {
                val viewModel = getViewModel(this@MineHomeFragment)
                val activity = requireActivity()
                // Loads the cached record bundle kept in the view model's store. Its items are
                // used only if the bundle was saved on the same day.
                val secondsList = viewModel.store.store.value.load()
                val secondsList2 = if (secondsList == null) {
                    Logger.log(StringDecoder.decode(byteArrayOf(), 234), StringDecoder.decode(byteArrayOf(), 14))
                    null
                } else {
                    val scoreDay = secondsList.timestamp
                    // A daysBetween of 0 keeps the cache. A bundle saved yesterday gives 1 and is
                    // discarded, so the list starts empty.
                    val daysBetween = DayCounter.daysBetween(scoreDay)
                    if (daysBetween == 0) {
                        secondsList.items
                    } else {
                        Logger.log(StringDecoder.decode(byteArrayOf(), 131), TextDecoder.decode(byteArrayOf(), 28))
                        null
                    }
                }
                // Both a missing and an empty cache become a fresh empty list.
                val temp = if (secondsList2 == null || secondsList2.isEmpty()) {
                    ArrayList<PageRecord>()
                } else {
                    secondsList2
                }
                // Copies the list so the removals below never alter the cached items.
                val records = temp.toMutableList()

                val iter = records.iterator()
                // Read once for the whole loop. Types 0 to 3 are kept only if their switch is on,
                // and a missing config or switch drops them. Any other type is always kept. For
                // example, type 2 with the third entry off is removed, while type 7 stays.
                val config = ConfigManager.getInstance().getAppConfig()
                while (iter.hasNext()) {
                    val record = iter.next()
                    val ok = when (record.type) {
                        0 -> config?.getEntrySwitch()?.isFirstEntryEnabled() ?: false
                        1 -> config?.getEntrySwitch()?.isSecondEntryEnabled() ?: false
                        2 -> config?.getEntrySwitch()?.isThirdEntryEnabled() ?: false
                        3 -> config?.getEntrySwitch()?.isFourthEntryEnabled() ?: false
                        else -> true
                    }
                    if (!ok) {
                        iter.remove()
                    }
                }

                // 填充推荐列表
                val recommendList = ArrayList<Any>()
                // pendingItems receives only the filtered records, without the ad slot or the
                // tools appended next.
                viewModel.pendingItems = records
                recommendList.addAll(records)

                val adSlotKey = TextDecoder.decode(byteArrayOf(), 74)
                recommendList.add(AdSlotItem(adSlotKey))

                val tools = ArrayList<Any>()
                // The tool record built with 4 is added only outside simple mode, and the one with
                // 5 always. Three surviving records give 3 + 1 ad + 2 tools = 6 rows, or 5 rows in
                // simple mode.
                if (!AppEnv.isSimpleMode()) {
                    tools.add(PageRecord(4, TextDecoder.decode(byteArrayOf(), 216)))
                }
                tools.add(PageRecord(5, TextDecoder.decode(byteArrayOf(), 180)))
                recommendList.addAll(tools)

                // LiveData.setValue must run on the main thread, so other threads use postValue,
                // which delivers later on the main thread.
                val isUiThread = Thread.currentThread() == Looper.getMainLooper().thread
                if (isUiThread) {
                    viewModel.messages.value = recommendList
                } else {
                    viewModel.messages.postValue(recommendList)
                }
            }
        })
    }

    /**
     * The local `name` ends up holding the image URL passed to Glide: the token's headImgUrl, or a
     * blank string for a null token or a missing URL. A null token also shows the login view and
     * writes a prefix plus the app name into the name text.
     */
    fun updateUserInfo(token: UserAccessToken?) {
        val name = if (token == null) {
            binding.nameText.run {
                text = InlineHelper.builderFor(byteArrayOf(), 188, this)
                    .append(TextDecoder.decode(byteArrayOf(), 246))
                    .append(AppGlobals.getContext().getText(R.string.app_name))
                    .toString()
            }
            binding.loginView.visibility = View.VISIBLE
            ""
        } else {
            binding.nameText.run {
                text = token.nickname
            }
            binding.loginView.visibility = View.GONE
            token.headImgUrl ?: ""
        }

        binding.avatarView.run {
            // The default avatar serves as both placeholder and error image, and the shared
            // cross-fade factory sets the transition.
            val request = (Glide.with(this) as GlideRequests).asDrawable().load(name)
                .placeholder(R.drawable.mine_icon_avatar)
                .error(R.drawable.mine_icon_avatar)
                .transition(DrawableTransitionOptions.withCrossFade(ImageOptions.crossFadeFactory))
            val appComponent = AppComponentHolder.baseAppComponent
            // Converts 60 dp to pixels with rounding: at a density of 2.75, 2.75 × 60 + 0.5 =
            // 165.5, which truncates to 165 px.
            val density = InlineHelper.metricsOf(byteArrayOf(), 40, appComponent.application().resources).density
            // Avatar corners use a 60dp radius
            request.apply(RequestOptions.bitmapTransform(RoundedCorners((density * 60.0f + 0.5f).toInt())))
                .into(binding.avatarView)
        }
    }

    /**
     * The login view shows and the three header views take clicks only when the package name
     * equals the decoded value; otherwise the login view is hidden and no header listener is set.
     * The layout manager is set here, but the adapter is attached later by the messages observer.
     */
    override fun loadData() {
        Logger.log(TextDecoder.decode(byteArrayOf(), 213), TextDecoder.decode(byteArrayOf(), 242))
        if (TextDecoder.decode(byteArrayOf(), 250) == requireContext().packageName) {
            binding.loginView.visibility = View.VISIBLE
            binding.loginView.setOnClickListener(headerClickListener)
            binding.avatarView.setOnClickListener(headerClickListener)
            binding.nameText.setOnClickListener(headerClickListener)
        } else {
            binding.loginView.visibility = View.GONE
        }

        val layout = LinearLayoutManagerCompat(context)
        binding.recyclerView.layoutManager = layout
    }

    /**
     * Scoped to the activity through ViewModelFactory, so every call for the same activity returns
     * the same instance. This is the instance the adapter's ad delegate and the click paths report
     * to.
     */
    override fun createViewModel(): BaseScanStatusView {
        val viewModel = requireActivity().run {
            val owner: ViewModelStoreOwner = this
            ViewModelProvider(owner, ViewModelFactory()).get(BaseScanStatusView::class.java)
        }
        return viewModel
    }

    /**
     * The first call builds the adapter and needs an attached activity, because the lazy body
     * calls requireActivity.
     */
    fun getAdapter(): MultiTypeAdapter = adapterLazy.value
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
