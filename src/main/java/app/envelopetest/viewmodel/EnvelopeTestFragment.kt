/*
 * Shows a list of five envelope rows, runs a test task for each through EnvelopeTestViewModel and
 * shows the test's progress as a percentage beside a spinning image. bindState builds the rows and
 * sets the view model's results, start time and pending count before starting the tasks. initData
 * observes those results to fill the adapter and the scene store. It also observes progress to
 * update the text and report completion, and a shared envelope state that sets the paused flag. A
 * tap on a row's status view reruns that single row, but only while paused.
 */
package app.envelopetest.viewmodel

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.log.Logger as AppLogger
import app.ui.binding.base.BaseViewModel
import ui.base.OnItemClickListener
import app.media.model.AdConsumer as Consumer
import app.scenes.redpack.R
import app.scenes.redpack.databinding.ScenesFragmentEnvelopeTestBinding
import app.antivirus.scenes.data.SortKey
import app.device.shell.AppLog as RedPackLog
import app.antivirus.scenes.model.RedPacketFunction
import app.scenes.redpack.model.state.EnvelopeModel
import app.scenes.redpack.model.state.holder.EnvelopeStateHolder
import app.main.ui.page.BaseFragment as AppFragment
import app.scenes.redpack.ui.binder.EnvelopeItemBinder
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel as RedPackHostViewModel
import app.common.ui.span.SpanHelper as SpanUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter

@Route(
    path = "/redPack/fragment/envelope_test"
)
class EnvelopeTestFragment : AppFragment<ScenesFragmentEnvelopeTestBinding,   RedPackHostViewModel>() {
    /**
     * Alias for the base class's theViewModel; getSceneStore, adLoaded and getSceneDetail are all
     * read through it.
     */
    private val sharedViewModel get() = theViewModel
    override val layoutId: Int get() {
        return R.layout.scenes_fragment_envelope_test
    }

    override fun initData() {
        super.initData()
        // The state comes from a singleton holder, so other screens can change it; observing with
        // viewLifecycleOwner stops delivery at onDestroyView.
        EnvelopeStateHolder.getInstance().envelopeState.observe(viewLifecycleOwner, Observer { evn: EnvelopeModel? ->
            RedPackLog.logInfo(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 30),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 103) + evn
            )
            // Any state other than NONE counts as paused. The !! throws if the holder emits null.
            viewModel.paused = evn!!.state != EnvelopeModel.State.NONE
        })

        viewModel.results.observe(viewLifecycleOwner, Observer { prices: List<SortKey> ->
            val sceneConfig = sharedViewModel.getSceneStore()
            // Only a RedPacketFunction store receives the rows; any other store type is left
            // unchanged.
            if (sceneConfig is RedPacketFunction) {
                sceneConfig.sections = prices
            }
            // the adapter is attached on the first delivered list only
            if (o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0oOoo0O(byteArrayOf(), 233, binding.recyclerView) == null) {
                binding.recyclerView.setAdapter(adapter)
            }
            // The whole list replaces the adapter items, and notifyDataSetChanged rebinds every
            // row, not only the changed ones.
            adapter.items = prices
            adapter.notifyDataSetChanged()
        })

        viewModel.progress.observe(viewLifecycleOwner, Observer { value: Int ->
            binding.tvProgress.text = "$value%"
            // At 100 or above, the spinner stops and onFinished receives true. If nobody has set
            // onFinished, completion is not reported.
            if (value >= 100) {
                AppLogger.info(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 230))
                //  后续直接触发结束
                binding.ivRotate.animation.cancel()
                onFinished?.accept(true)
            } else {
                // Below 100, the tip text is written again on every progress update.
                binding.tvTip.text = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 225)
            }
        })
    }

    /**
     * This view model is scoped to the fragment, so it is a separate instance from the
     * activity-scoped host view model.
     */
    val viewModel: EnvelopeTestViewModel by lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }

    /**
     * Reading the adapter the first time also stores the binder in envelopeModel. Until then
     * envelopeModel stays null. SortKey items are rendered by that binder.
     */
    val adapter: MultiTypeAdapter by lazy {
        val binder = EnvelopeItemBinder()
        binder.onItemClickListener = envelopeClickListener
        envelopeModel = binder
        val multiTypeAdapter = MultiTypeAdapter()
        multiTypeAdapter.register(SortKey::class, envelopeModel!!)
        multiTypeAdapter
    }

    val envelopeClickListener: OnItemClickListener<SortKey> =
        object : OnItemClickListener<SortKey> {
            override fun onSelect(
                view: View,
                adapterPosition: Int,
                item: SortKey
            ) {
                // Only taps on the status view of a row with negative priority are handled. Every
                // other tap is ignored.
                if (view.id == R.id.tv_status) {
                    if (item.priority < 0) {
                        // When not paused, the tap only shows a short toast and returns.
                        if (!viewModel.paused) {
                            Toast.makeText(
                                requireContext(),
                                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 255),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        // If no list has been delivered yet, the tap does nothing.
                        val itemz =
                            viewModel.results.value
                                ?: return
                        // toList makes a new list, so the task works on a snapshot rather than on
                        // the LiveData's list.
                        val copied = itemz.toList()
                        val rotateAnimation = createRotateAnimation()
                        // A fresh rotation replaces the one on ivRotate.
                        // AnimationCompletionListener receives this fragment.
                        rotateAnimation.setAnimationListener(AnimationCompletionListener(this@EnvelopeTestFragment))
                        binding.ivRotate.setAnimation(rotateAnimation)
                        val testViewModel = viewModel
                        // A single-row rerun resets the count to 1 and restarts the clock.
                        // bindState instead uses the full list size.
                        testViewModel.pendingCount = 1
                        testViewModel.startTime = System.currentTimeMillis()
                        testViewModel.runTaskOfPosition(copied, adapterPosition)
                    }
                }
            }
        }

    /**
     * This uses the activity's viewModelStore, so every fragment of the same activity gets the
     * same host instance from AdViewModelFactory.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity().viewModelStore, AdViewModelFactory())
            .get(RedPackHostViewModel::class.java)
    }

    /**
     * Builds five rows, each with status 1 and -1 as its last constructor argument. It publishes
     * them, then starts one task per row.
     */
    override fun bindState(ok: Consumer<Boolean?>) {
        val testViewModel = viewModel
        val list = ArrayList<SortKey>()
        val wx = SortKey(
            R.drawable.scenes_ic_envelope_wx,
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 76),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 185), -1
        )
        wx.status = 1
        val zfb = SortKey(
            R.drawable.scenes_ic_envelope_zfb,
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 15),
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 214), -1
        )
        zfb.status = 1
        val qq = SortKey(
            R.drawable.scenes_ic_envelope_qq,
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 136),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 237), -1
        )
        qq.status = 1
        val dy = SortKey(
            R.drawable.scenes_ic_envelope_dy,
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 142),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 200), -1
        )
        dy.status = 1
        val ks = SortKey(
            R.drawable.scenes_ic_envelope_ks,
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 247),
            oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 107), -1
        )
        ks.status = 1
        list.add(wx)
        list.add(zfb)
        list.add(qq)
        list.add(dy)
        list.add(ks)
        // setValue must run on the main thread. Active observers, including the results observer
        // in initData, receive the list right away.
        viewModel.results.value = list
        // The start time and count are set before any task starts. For five rows, pendingCount is
        // 5 and runTaskOfPosition runs for indices 0 to 4.
        testViewModel.startTime = System.currentTimeMillis()
        testViewModel.pendingCount = list.size
        // starts one task per envelope
        list.mapIndexed { index, _ -> testViewModel.runTaskOfPosition(list, index) }
    }

    override fun setupViews() {
        // The title and amount colors, and the highlight color below, are parsed from strings with
        // Color.parseColor. That call throws if a string is not a valid color.
        binding.header.tvTitle.setTextColor(
            Color.parseColor(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 23))
        )
        binding.header.tvAmount.setTextColor(
            Color.parseColor(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 17))
        )
        val spanCommon =
            SpanUtils.highlight(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 121),
                arrayOf<String>(),
                Color.parseColor(o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 177))
            )
        binding.header.tvTitle.text = spanCommon

        //监听
        sharedViewModel.adLoaded.observe(this, LoadingObserver(this))

        //拆红包列表
        binding.recyclerView.setLayoutManager(LinearLayoutManager(binding.recyclerView.context))

        // The toolbar gets a transparent background, takes its title from the scene detail and has
        // no back icon.
        binding.toolbarLayout.toolbarContainer.setBackgroundResource(android.R.color.transparent)
        val toolbar = binding.toolbarLayout.toolbar
        toolbar.title = sharedViewModel.getSceneDetail().title
        toolbar.navigationIcon = null
    }

    /**
     * Starts the spinner and reports success through ok right away. The listener's three callbacks
     * do nothing.
     */
    override fun showContent(ok: Consumer<Boolean?>) {
        val rotateAnimation = createRotateAnimation()
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.ivRotate.setAnimation(rotateAnimation)
        ok.accept(true)
    }

    /**
     * Turns 0 to 360 degrees around the view's center (type 1 is RELATIVE_TO_SELF, 0.5 is the
     * midpoint). Each turn takes 2000 ms.
     */
    fun createRotateAnimation(): RotateAnimation {
        val rotateAnimation =
            RotateAnimation(0f,
                360f, 1, 0.5f, 1, 0.5f)
        rotateAnimation.duration = 2000
        //永不停止
        rotateAnimation.repeatCount = Animation.INFINITE
        // fillAfter keeps the last transform applied if the animation ends.
        rotateAnimation.fillAfter = true
        //从现在开始转
        rotateAnimation.setStartOffset(0)
        return rotateAnimation
    }

    /**
     * These three base hooks are left empty for this screen.
     */
    override fun onSceneIdle() {}
    override fun showSubtitle(ok: Consumer<Boolean?>) {}
    override fun setLoading(refresh: Boolean) {}

    /**
     * Adds nothing beyond the base class behavior.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This callback is set from outside the fragment and is called with true when progress reaches
     * 100.
     */
    @JvmField
    var onFinished: Consumer<Boolean>? = null
    /**
     * This field is set by the adapter initializer and stays null until the adapter is first read.
     */
    @JvmField
    var envelopeModel: EnvelopeItemBinder? = null

    companion object {
        /**
         * Runs once when the class is initialized. The call's return value is discarded.
         */
        init {
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 21)
        }
    }
}
