package app.cleanup.binding

import androidx.core.content.ContextCompat
import app.cleaner.base.res.AppResources
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import app.junk.JunkExecutor
import app.cleaner.engine.executor.ResumeScanTask
import app.clean.scan.junk.registry.ProgressRegistry as ExecutorManager
import apk.scan.InstalledPackagesSyncJob as DefaultScanRule
import app.media.model.Callback2
import app.media.model.MediaItem2 as DangerousFile
import app.media.model.DisplayItem as EntryGroup
import app.media.model.MediaFolder
import app.media.model.PlaylistEntry
import app.cleaner.engine.stats.events.trackEvent
import app.cache.LogTagProvider
import app.cleaner.engine.util.TaskDispatcher
import app.cache.UriGrantHelper
import app.cleaner.feature.permission.PermissionRequester
import app.clean.dialog.AdViewModel as LiveStatsCollector
import app.lifecycle.Controllable
import app.cleaner.header.databinding.CleanupFragmentHeaderContainerBinding
import app.scan.ui.CleanupBaseView
import app.cleanup.header.CleanupHeader as CleanupHeaderView
import app.navigation.RouteNavigator
import app.navigation.setThrottledClickListener as setOnSafeClickListener
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import app.common.lib.core.base.transfer.DataHolder
import kotlinx.coroutines.launch
import app.guard.call.proxy.MethodBridge
import app.security.strings.crypt.StringDecryptor
import app.cache.throttle.EventDispatcher as AnalyticsTracker
import androidx.core.content.res.ResourcesCompat as ColorResolver
import java.util.function.Consumer
import androidx.lifecycle.ViewModelProvider as ModelProvider
import support.runtime.scope.util.ScopeSupport

open class SelectionFragment : BaseBindingFragment<oOOOOoO0.oOo0o0oO.oOo0o0oO_2, BaseViewModel>() {

    /**
     * Runs once, when the class is first initialized and before any instance exists.
     */
    companion object {
        init {
            // The decoded value is not kept
            StringDecryptor.decrypt(byteArrayOf(), 149)
        }
    }

    /**
     * Assigned in loadData before checkPermissions runs, so checkPermissions and its button
     * callback can use it; any earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: CleanupBaseView
    /**
     * When null, start stores an empty list and pause stores an empty list with a total of 0.
     */
    var selection: PlaylistEntry? = null
    /**
     * Set by initDialog, either to the executor already held under key 1 in the registry or to a
     * newly built one; null only if initDialog has not run.
     */
    var uploadTask: JunkExecutor? = null
    /**
     * With the initial -1, none of the callbacks below act until the value is set to one of the
     * codes they test.
     */
    var state = -1
    /**
     * Set only by the button callback in checkPermissions: true after button 1, false after any
     * other button; onResume reads it to retry.
     */
    var resumePending = false

    /**
     * Passed to the header view in createPresenter, so the header's actions reach the fragment
     * through these four methods.
     */
    val callbacks: Controllable = object : Controllable {

        override fun start() {
            if (state == 102 || state == 105) {
                // Copies the selected groups into a new list, so the stored list is a separate
                // ArrayList from the selection's own collection.
                val groupList = ArrayList<EntryGroup>()
                val selectedGroups = selection?.item?.items
                if (selectedGroups != null) {
                    for (group in selectedGroups) {
                        groupList.add(group)
                    }
                }
                val activity = requireActivity()
                // Stores the list before navigating, so the destination screen can read it from
                // DataHolder.
                DataHolder.getInstance().putList(StringDecryptor.decrypt(byteArrayOf(), 229), groupList)
                RouteNavigator.navigate(activity, ScopeSupport.decodeText(byteArrayOf(), 226))
            }
        }

        override fun pause() {
            if (state == 102 || state == 105) {
                val context = requireContext()
                // On Android R or later the check uses the persisted grant; on older versions
                // checkSelfPermission returning 0 means PERMISSION_GRANTED.
                val granted = if (UriGrantHelper.isAndroidROrLater()) {
                    UriGrantHelper.hasPersistedPermission(context)
                } else {
                    ContextCompat.checkSelfPermission(
                        context,
                        ScopeSupport.decodeText(byteArrayOf(), 175)
                    ) == 0
                }
                // Without permission, nothing is collected; the request's result handler starts
                // the scan instead.
                if (!granted) {
                    requestStoragePermission()
                } else {
                    val dangerList = ArrayList<DangerousFile>()
                    var totalSize = 0L
                    val selectedGroups = selection?.item?.items
                    // Sums each group's timestamp and gathers every group's entries. For example,
                    // groups with values 3 and 4 give 7, with both entry lists merged into
                    // dangerList.
                    if (selection != null && selectedGroups != null) {
                        for (group in selectedGroups) {
                            totalSize += group.timestamp
                            group.entries?.let { dangerList.addAll(it) }
                        }
                    }
                    // The list is stored before the collector starts, so it is already in
                    // DataHolder when start runs.
                    if (totalSize >= 0) {
                        val activity = requireActivity()
                        DataHolder.getInstance().putList(StringDecryptor.decrypt(byteArrayOf(), 162), dangerList)
                        LiveStatsCollector.getInstance().start(activity, 10)
                    }
                }
            }
        }

        override fun resume() {
            requestStoragePermission()
        }

        // Acts only for states 100 and 101 and only if an executor exists, by setting its running
        // flag to false.
        override fun stop() {
            if (state == 101 || state == 100) {
                uploadTask?.let { it.running.set(false) }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_header_container

    /**
     * Reuses an executor already registered under key 1. Otherwise it builds one with limit 1, a
     * single rule and no callback; that new executor is not put in the registry here.
     */
    override fun initDialog() {
        val activeTask = ExecutorManager.getInstance().getTasks()[1]
        if (activeTask != null) {
            uploadTask = activeTask
            return
        }

        val conditions = ArrayList<DefaultScanRule>()
        conditions.add(DefaultScanRule())

        uploadTask = JunkExecutor(
                JunkExecutor.Builder().apply {
                    setLimit(1)
                    setGroups(conditions)
                    callback = null
                }
        )
    }

    /**
     * Clearing the container first keeps repeated calls from stacking header views.
     */
    override fun loadData() {
        (binding as CleanupFragmentHeaderContainerBinding).headerContainer.removeAllViews()
        presenter = createPresenter()
        (binding as CleanupFragmentHeaderContainerBinding).headerContainer.addView(presenter.view)
        // Observes the executor's channel with the fragment as lifecycle owner; when there is no
        // executor, no observer is added.
        uploadTask?.channel?.observe(this, FragmentObserver(this))

        // Must follow the presenter assignment above, because the permission callback uses
        // presenter.
        checkPermissions()

        (binding as CleanupFragmentHeaderContainerBinding).iconView.setOnSafeClickListener {
            // Records an analytics event whose params hold the same source value, then opens the
            // next route.
            val source = StringDecryptor.decrypt(byteArrayOf(), 158)
            val extras = MethodBridge.newParams(byteArrayOf(), 203, source)
            extras.put(StringDecryptor.decrypt(byteArrayOf(), 80), source)
            MethodBridge.call(byteArrayOf(), 125, AnalyticsTracker, extras)
            val ctx = requireContext()
            RouteNavigator.navigateFrom(
                ctx,
                StringDecryptor.decrypt(byteArrayOf(), 77),
                ScopeSupport.decodeText(byteArrayOf(), 208)
            )
        }

        (binding as CleanupFragmentHeaderContainerBinding).titleView.setTextColor(
            ColorResolver.getColor(
                AppResources.resources(),
                R.color.app_name_color,
                null
            )
        )

        (binding as CleanupFragmentHeaderContainerBinding).spacerView.layoutParams?.let { params ->
            val ratio = getBannerRatio()
            val resources = baseAppComponent.appContext().resources
            // Height is ratio times density, rounded by adding 0.5 and truncating. For example, a
            // ratio of 50 at density 2 gives 100.5, which becomes 100; the default ratio of 0
            // gives 0.
            params.height = (ratio * MethodBridge.getDisplayMetrics(
                byteArrayOf(),
                40,
                resources
            ).density + 0.5f).toInt()
            (binding as CleanupFragmentHeaderContainerBinding).spacerView.layoutParams = params
        }

        // Collapses the bottom layout
        (binding as CleanupFragmentHeaderContainerBinding).bottomLayout.layoutParams?.let { params ->
            val resources = baseAppComponent.appContext().resources
            // The density is multiplied by 0, so the value is 0.5, which truncates to 0 at any
            // density.
            params.height = (MethodBridge.getDisplayMetrics(
                byteArrayOf(),
                40,
                resources
            ).density * 0f + 0.5f).toInt()
            (binding as CleanupFragmentHeaderContainerBinding).bottomLayout.layoutParams = params
        }
    }

    /**
     * The view model is scoped to the activity, so fragments of the same activity share one
     * SectionFactory.
     */
    override fun createViewModel(): BaseViewModel {
        return ModelProvider(requireActivity()).get(SectionFactory::class.java) as SectionFactory
    }

    fun checkPermissions() {
        val viewModel = getViewModel() as SectionFactory
        val activity = requireActivity()

        // Handles the three outcomes. Button 1 marks a retry and sets scan status 1. Button 2
        // resumes a scan with the chosen folder. Any other value releases the executor from the
        // registry.
        val action = object : Callback2<Int?, MediaFolder?> {
            override fun accept(buttonType: Int?, folder: MediaFolder?) {
                when (buttonType) {
                    1 -> {
                        resumePending = true
                        presenter.clearListeners()
                        (getViewModel() as SectionFactory).setScanStatus(1)
                    }
                    2 -> {
                        resumePending = false
                        LogTagProvider.trackEvent(
                            ScopeSupport.decodeText(byteArrayOf(), 39),
                            StringDecryptor.decrypt(byteArrayOf(), 201)
                        )
                        uploadTask?.let {
                            val manager = ExecutorManager.getInstance()
                            val activeTask = manager.getTasks()[it.limit]
                            // Prefers a task already held in the registry under this executor's
                            // limit; otherwise it dispatches this executor and registers it, so
                            // later lookups find it.
                            if (activeTask != null) {
                                TaskDispatcher.dispatch(ResumeScanTask(activeTask, folder, null))
                            } else {
                                TaskDispatcher.dispatch(ResumeScanTask(it, folder, null))
                                manager.getTasks()[it.limit] = it
                            }
                        }
                        presenter.setListener(null, true)
                    }
                    else -> {
                        resumePending = false
                        LogTagProvider.trackEvent(
                            ScopeSupport.decodeText(byteArrayOf(), 243),
                            StringDecryptor.decrypt(byteArrayOf(), 222)
                        )
                        uploadTask?.let { task ->
                            ExecutorManager.getInstance().release(task)
                        }
                        presenter.setListener(null, true)
                    }
                }
            }
        }

        val granted = if (UriGrantHelper.isAndroidROrLater()) {
            UriGrantHelper.hasPersistedPermission(activity)
        } else {
            ContextCompat.checkSelfPermission(
                activity,
                ScopeSupport.decodeText(byteArrayOf(), 175)
            ) == 0
        }
        // With permission, the result task is launched in the view model's scope with this
        // callback; without it, button 1 is simulated, so onResume calls this method again.
        if (granted) {
            ScopeSupport.scopeOf(viewModel).launch(block = LoadResultTask(action, null))
        } else {
            action.accept(1, null)
        }
    }

    /**
     * On denial the handler does nothing; on full grant it starts the executor's scan and resets
     * the header listener.
     */
    fun requestStoragePermission() {
        val activity = requireActivity()
        val onResult = Consumer<Boolean> { allGranted ->
            if (allGranted) {
                uploadTask?.scan()
                presenter.setListener(null, true)
            }
        }
        PermissionRequester.request(activity, ScopeSupport.decodeText(byteArrayOf(), 156), onResult)
    }

    /**
     * Open, so a subclass can supply a different header view; whatever it returns receives
     * callbacks.
     */
    open fun createPresenter(): CleanupBaseView {
        val activity = requireActivity()
        return CleanupHeaderView(activity, callbacks)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the registry entry under key 1, the key initDialog reads, so a later initDialog
        // builds a new executor.
        ExecutorManager.getInstance().getTasks().remove(1)
    }

    /**
     * Re-runs the permission check only after button 1 has set resumePending.
     */
    override fun onResume() {
        super.onResume()
        if (resumePending) {
            checkPermissions()
        }
    }

    override fun initViews() {}

    /**
     * Open so subclasses can set the spacer height; the default 0 gives the spacer a height of 0.
     */
    open fun getBannerRatio(): Float = 0f
}
