package app.envelopetest.viewmodel

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.log.AppLogger
import app.ui.binding.base.BaseViewModel
import ui.base.OnItemClickListener
import app.scenes.common.function.Consumer
import app.scenes.redpack.R
import app.scenes.redpack.databinding.ScenesFragmentEnvelopeTestBinding
import app.antivirus.scenes.data.SortKey
import app.scenes.redpack.log.RedPackLog
import app.scenes.redpack.model.config.envelope.EnvelopeSceneConfig
import app.scenes.redpack.model.state.EnvelopeModel
import app.scenes.redpack.model.state.holder.EnvelopeStateHolder
import app.scenes.redpack.ui.AppFragment
import app.scenes.redpack.ui.binder.EnvelopeItemBinder
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.redpack.ui.host.RedPackHostViewModel
import app.ui.widget.text.span.util.SpanUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter

@Route(
    path = "/redPack/fragment/envelope_test"
)
class EnvelopeTestFragment : AppFragment<ScenesFragmentEnvelopeTestBinding,   RedPackHostViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_envelope_test
    }

    override fun observeEvents() {
        super.observeEvents()
        EnvelopeStateHolder.getInstance().envelopeState.observe(viewLifecycleOwner, Observer { evn: EnvelopeModel? ->
            RedPackLog.logInfo(
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 30),
                o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 103) + evn
            )
            viewModel.canSend = evn!!.state != EnvelopeModel.State.NONE
        })

        viewModel.results.observe(viewLifecycleOwner, Observer { prices: List<SortKey> ->
            val sceneConfig = sharedViewModel.sceneConfig
            if (sceneConfig is EnvelopeSceneConfig) {
                sceneConfig.items = prices
            }
            // the adapter is attached on the first delivered list only
            if (o0Oo00o0.o0O00OOo.oo0o0oO.oO0O00o.oO0O00o.o0oOoo0O(byteArrayOf(), 233, binding.recyclerView) == null) {
                binding.recyclerView.setAdapter(adapter)
            }
            adapter.items = prices
            adapter.notifyDataSetChanged()
        })

        viewModel.progress.observe(viewLifecycleOwner, Observer { value: Int ->
            binding.tvProgress.text = "$value%"
            if (value >= 100) {
                AppLogger.info(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 230))
                //  后续直接触发结束
                binding.ivRotate.animation.cancel()
                onFinished?.accept(true)
            } else {
                binding.tvTip.text = o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 225)
            }
        })
    }

    val viewModel: EnvelopeTestViewModel by lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }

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
            override fun onItemClick(
                view: View,
                adapterPosition: Int,
                item: SortKey
            ) {
                if (view.id == R.id.tv_status) {
                    if (item.priority < 0) {
                        if (!viewModel.canSend) {
                            Toast.makeText(
                                requireContext(),
                                oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 255),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }
                        val itemz =
                            viewModel.results.value
                                ?: return
                        val copied = itemz.toList()
                        val rotateAnimation = createRotateAnimation()
                        rotateAnimation.setAnimationListener(EnvelopeRotateListener(this@EnvelopeTestFragment))
                        binding.ivRotate.setAnimation(rotateAnimation)
                        val testViewModel = viewModel
                        testViewModel.taskCount = 1
                        testViewModel.startTime = System.currentTimeMillis()
                        testViewModel.beginWorkThen(copied, adapterPosition)
                    }
                }
            }
        }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity().viewModelStore, AdViewModelFactory())
            .get(RedPackHostViewModel::class.java)
    }

    override fun prepareScene(ok: Consumer<Boolean>) {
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
        viewModel.results.value = list
        testViewModel.startTime = System.currentTimeMillis()
        testViewModel.taskCount = list.size
        // starts one task per envelope
        list.mapIndexed { index, _ -> testViewModel.beginWorkThen(list, index) }
    }

    override fun initViews() {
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
        sharedViewModel.envelopeEvent.observe(this, EnvelopeEventObserver(this))

        //拆红包列表
        binding.recyclerView.setLayoutManager(LinearLayoutManager(binding.recyclerView.context))

        binding.toolbarLayout.toolbarContainer.setBackgroundResource(android.R.color.transparent)
        val toolbar = binding.toolbarLayout.toolbar
        toolbar.title = sharedViewModel.sceneInfo.title
        toolbar.navigationIcon = null
    }

    override fun showEnvelopeError(ok: Consumer<Boolean>) {
        val rotateAnimation = createRotateAnimation()
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.ivRotate.setAnimation(rotateAnimation)
        ok.accept(true)
    }

    fun createRotateAnimation(): RotateAnimation {
        val rotateAnimation =
            RotateAnimation(0f,
                360f, 1, 0.5f, 1, 0.5f)
        rotateAnimation.duration = 2000
        //永不停止
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.fillAfter = true
        //从现在开始转
        rotateAnimation.setStartOffset(0)
        return rotateAnimation
    }

    override fun onResumeHook() {}
    override fun onFinished(ok: Consumer<Boolean>) {}
    override fun setRefreshing(refresh: Boolean) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @JvmField
    var onFinished: Consumer<Boolean>? = null
    @JvmField
    var envelopeModel: EnvelopeItemBinder? = null

    companion object {
        init {
            o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 21)
        }
    }
}
