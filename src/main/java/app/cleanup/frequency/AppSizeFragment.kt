package app.cleanup.frequency

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.context.AppGlobals
import app.cleanup.tools.appmanager.R
import app.menu.model.AppInfo
import app.menu.model.AppInfoRepository
import app.cleanup.state.CleanupState
import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.cleanup.ui.common.dialog.loading.view.LoadingDialog
import app.cleanup.tools.util.log.DebugLog
import app.log.Log2
import app.core.common.util.app.AppUtils
import app.util.text.codec.core.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.function.Predicate
import app.receiver2.ActionBroadcastReceiver
import common.text.ByteStringDecoder
import app.cleanup.frequency.NoOpIntCallback as AppListener
import app.cleanup.frequency.NoOpPageListener as AppItemListener
import app.cleanup.frequency.SearchTextObserver as ResumeObserver

class AppSizeFragment : Fragment() {

    private lateinit var adapter: AppManagerAdapter
    private lateinit var receiver: AppChangeReceiver

    private var recyclerView: RecyclerView? = null
    private lateinit var state: CleanupState
    private var loaded = false
    private lateinit var softNumberView: TextView
    private lateinit var searchEdit: EditText

    private var loadingDialog: LoadingDialog? = null
    private lateinit var occupyView: TextView
    private var selected: MutableSet<AppInfo> = LinkedHashSet()

    /**
     * Inflates the layout of this fragment's view.
     * @param inflater        The LayoutInflater object to inflate the layout.
     * @param container       The container where this fragment's view will be inflated. This can be null.
     * @param savedInstanceState The saved instance state to restore the fragment's state. This can be null.
     * @return The inflated view for this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_app_size, container, false)
    }

    /**
     * Called when the activity is created.
     * @param savedInstanceState The saved instance state of the activity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        state = ViewModelProvider(requireActivity()).get(CleanupState::class.java)


        // Observe changes in the item cache list
        state.selectedItems.observe(viewLifecycleOwner, object : Observer<Set<AppInfo>> {
            override fun onChanged(value: Set<AppInfo>) {
                selected = state.selectedItems.value!!
                recyclerView = view?.findViewById(R.id.rv_appList)
                adapter = AppManagerAdapter(selected, requireActivity(), true)
                softNumberView.setText(selected.size.toString())
                occupyView.setText(
                    Formatter.formatShortFileSize(
                        AppGlobals.getAppContext(),
                        adapter.totalSize.toLong()
                    )
                )
                // Update the adapter for the cleaning item
                state.adapters[2] = adapter
                if (recyclerView != null) {
                    recyclerView!!.layoutManager = LinearLayoutManager(requireContext())
                }
                if (recyclerView != null) {
                    recyclerView!!.adapter = adapter
                }
                adapter.notifyDataSetChanged()
                adapter.setListener(AppListener())
                if (selected.isNotEmpty()) {
                    state.selectionLive.value?.clear()
                    state.setSelected(3, true)
                }
            }
        })
        // Observe changes in the select page
        this.state.selectionLive.observe(viewLifecycleOwner, object : Observer<Map<Int, Boolean>> {
            override
            fun onChanged(value: Map<Int, Boolean>) {
                if (state.selectionLive.value?.get(3) == true) {
                    onAction(StringDecoder.decode(byteArrayOf(), 184))
                }
                if (state.selectionLive.value?.get(4) == true) {
                    onAction(ByteStringDecoder.decode(byteArrayOf(), 251))
                }
            }
        })
        this.state.loading.observe(viewLifecycleOwner, NoopBooleanObserver)
        // Initial load of the installed apps
        loadApps()
        loaded = true
    }

    private fun refreshAdapter(items: MutableSet<AppInfo>) {
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 10))
        adapter.updateItems(items)
        adapter.setListener(AppItemListener())
    }

    private fun onAction(sort: String) {
        if (selected.isNotEmpty()) {
            // The hash code is checked before the sort key itself
            val hashCode = sort.hashCode()
            if (hashCode != 3739) {
                if (hashCode == 3089570 && sort == ByteStringDecoder.decode(byteArrayOf(), 49)) {
                    var sortedList: MutableList<AppInfo> = ArrayList()
                    sortedList = selected.sortedWith(NameAscComparator()) as MutableList<AppInfo>
                    selected.clear()
                    selected.addAll(sortedList)
                    adapter.updateItems(selected)
                }
            } else if (sort == ByteStringDecoder.decode(byteArrayOf(), 81)) {
                var sortedList: MutableList<AppInfo> = ArrayList()
                sortedList = selected.sortedWith(ReverseItemComparator()) as MutableList<AppInfo>
                selected.clear()
                selected.addAll(sortedList)
                adapter.updateItems(selected)
            }
        }
    }

    private fun filterSet(mutableSet: MutableSet<AppInfo>, sort: String) {
        if (mutableSet.isNotEmpty()) {
            // The hash code is checked before the sort key itself
            val hashCode = sort.hashCode()
            if (hashCode != 3739) {
                if (hashCode == 3089570 && sort == StringDecoder.decode(byteArrayOf(), 105)) {
                    var sortedList: MutableList<AppInfo> = ArrayList()
                    sortedList = mutableSet.sortedWith(MiniTileBinding()) as MutableList<AppInfo>
                    mutableSet.clear()
                    mutableSet.addAll(sortedList)
                }
            } else if (sort == ByteStringDecoder.decode(byteArrayOf(), 226)) {
                var sortedList: MutableList<AppInfo> = ArrayList()
                sortedList = mutableSet.sortedWith(NameDescComparator()) as MutableList<AppInfo>
                mutableSet.clear()
                mutableSet.addAll(sortedList)
            }
        }
    }

    /**
     * Initializes the fragment's UI elements.
     * @param savedInstanceState The saved instance state to restore the fragment's state. This can be null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchEdit = activity?.findViewById(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        softNumberView = activity?.findViewById(R.id.soft_number)!!
        occupyView = activity?.findViewById(R.id.occupy)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    /**
     * Loads the app data for the fragment.
     */
    @SuppressLint("CheckResult")
    private fun loadApps() {
        Log2.logInfo(
            StringDecoder.decode(byteArrayOf(), 210),
            ByteStringDecoder.decode(byteArrayOf(), 253)
        )
        val filter = ObservableOnSubscribe<List<AppInfo>> {
            AppInfoRepository.load(requireContext())
            val appContext = requireContext()
            val apps = AppInfoRepository.apps
            if (apps.isEmpty()) {
                AppInfoRepository.load(appContext)
            }
            val depositAppInfoList = ArrayList<AppInfo>()
            depositAppInfoList.addAll(
                LinkedHashMap<String, AppInfo>().apply {
                    for ((k, v) in apps) {
                        if (!v.isSystemApp) {
                            put(k, v)
                        }
                    }
                }.values
            )
            it.onNext(depositAppInfoList)
            it.onComplete()
        }
        Observable.create(filter)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(object : Consumer<Disposable> {
                /**
                 * Shows the loading dialog when the subscription starts.
                 * @param disposable The subscription.
                 */
                override fun accept(disposable: Disposable) {
                    if (loadingDialog == null) {
                        loadingDialog = LoadingDialog(requireContext())
                    }
                    loadingDialog?.apply {

                        this.setCancelable(false)
                        this.setCanceledOnTouchOutside(false)
                        this.iconView.clearAnimation()
                        this.iconView.startAnimation(this.spinAnimation)
                        this.show()

                    }
                }
            })
            .doFinally(object : Action {
                override fun run() {
                    this@AppSizeFragment.activity?.runOnUiThread(object : Runnable {
                        override fun run() {
                            loadingDialog?.dismiss()
                        }
                    })
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Consumer<List<AppInfo>> {
                    override fun accept(a: List<AppInfo>) {
                        selected.clear()
                        selected.addAll(a)
                    }
                },
                ErrorConsumer,
                Action {
                    run {
                        val set = state
                        val mutable = LinkedHashSet<AppInfo>()
                        selected.forEach {
                            if (it.packageName != AppUtils.currentPackageName()) {
                                if (it.dataSize != 0L) {
                                    mutable.add(it)
                                }
                            }
                        }

                        set.selectedItems.value = mutable

                    }
                }
            )

    }

    object NoopBooleanObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
        }
    }

    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {

        }
    }

    /**
     * Called when the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        // Register only once; the receiver is unregistered in onDestroy
        if (this::receiver.isInitialized) {
            return
        }
        this.receiver = AppChangeReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ByteStringDecoder.decode(byteArrayOf(), 82))
        intentFilter.addAction(StringDecoder.decode(byteArrayOf(), 167))
        intentFilter.addDataScheme(StringDecoder.decode(byteArrayOf(), 3))
        val appContext = requireContext()
        val appChangeReceiver = this.receiver
        appContext.registerReceiver(
            appChangeReceiver,
            intentFilter
        )
    }

    /**
     * Called when the fragment is destroyed.
     */
    override fun onDestroy() {
        val appContext = requireContext()
        val appChangeReceiver = this.receiver
        appContext.unregisterReceiver(appChangeReceiver)
        super.onDestroy()
    }

    /**
     * Called when the view hierarchy associated with the fragment is being destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called when the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()

        state.appChanges.observe(
            this.requireActivity(),
            ResumeObserver(this)
        )


        if (!loaded) {
            this.loadApps()
        }
        if (state.loading.value == true) {
            searchEdit.setText("")
        }
    }

    inner class AppChangeReceiver : ActionBroadcastReceiver() {
        /**
         * This method is called when the BroadcastReceiver receives an Intent broadcast.
         * @param context The Context in which the receiver is running.
         * @param intent  The intent being received.
         */
        override fun onReceive(context: Context, intent: Intent?) {
            super.onReceive(context, intent)
            if (intent != null && StringDecoder.decode(byteArrayOf(), 88) == intent.action) {
                val stringExtra = intent.dataString
                this@AppSizeFragment.loadApps()
            }
            if (intent != null && StringDecoder.decode(byteArrayOf(), 244) == intent.action) {
                val stringExtra = intent.dataString
                for (item in selected) {
                    if (ByteStringDecoder.decode(byteArrayOf(), 118) + item.packageName == stringExtra) {
                        state.checkedApps[item.packageName] = false
                        adapter.refresh()
                        break
                    }
                }

                selected.removeIf(PackageNamePredicate(stringExtra))
                adapter.updateItems(selected)
                state.adapters[2]?.notifyDataSetChanged()
                softNumberView.text = selected.size.toString()
                occupyView.text = Formatter.formatShortFileSize(AppGlobals.getAppContext(), adapter.totalSize.toLong())
            }
        }
        /**
         * Predicate used to filter AppInfo objects based on the package name.
         *
         * @property value The data string to compare with.
         */
        inner class PackageNamePredicate(private val value: String?) : Predicate<AppInfo> {

            /**
             * Tests whether the prefixed package name of the given AppInfo object equals the data string.
             *
             * @param t The AppInfo object to test.
             * @return `true` if the prefixed package name equals the specified value,
             *         `false` otherwise.
             */
            override fun test(t: AppInfo): Boolean {
                return ByteStringDecoder.decode(byteArrayOf(), 12) + t.packageName == value
            }
        }
    }

    // The names its search observer calls the state, the list update and the sort by.
    val viewModel: CleanupState get() = state
    fun showApps(items: MutableSet<AppInfo>) = refreshAdapter(items)
    fun sortApps(items: MutableSet<AppInfo>, sort: String) = filterSet(items, sort)

    companion object {
        const val ZERO_VALUE = 0

    }

}
