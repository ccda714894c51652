/*
 * Shows a vertical list of TypeTag rows with a count and an empty-state text. initDialog sets up
 * the layout manager and the gray divider. loadData first observes the view model's list, then
 * launches a coroutine that fills it from PointListUse, and each emission rebinds the adapter. Row
 * taps go to PointClickListener, which relies on this fragment for its context and activity.
 */
package app.cl.fragment.point

import android.graphics.drawable.Drawable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.binding.base.BaseBindingFragment
import app.antivirus.scenes.data.TypeTag
import com.cleanup.ui.common.R
import app.cleanup.ui.common.databinding.FragmentPointBinding
import app.cleanup.ui.common.dialog.point.CleanupPointAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.uikit.widget.recycler.decoration.divider.drawable.DividerDrawable
import kotlinx.coroutines.launch

@Route(path = "/cl/fragment/point")
class PointFragment : BaseBindingFragment<FragmentPointBinding, PointViewModel>() {

    companion object{
        const val DEFAULT_TYPE = 0
    }

    /**
     * Built once on first use and kept for the fragment's lifetime, so the same instance is
     * reattached on every emission.
     */
    private val adapter by lazy {
        MultiTypeAdapter().apply {
            //注册 TypeTag 条目的绑定
            register(TypeTag::class.java as Class<Any>, CleanupPointAdapter().apply {
                itemClickListener=PointClickListener(this@PointFragment)
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_point
    }

    override fun initViews() {
    }

    override fun loadData() {

        // The observer is registered before the launch below so the first loaded list reaches it.
        // The fragment itself, not its view, is the lifecycle owner.
        viewModel.list.observe(this, Observer { list->

            binding.recyclerView.run {
                adapter=this@PointFragment.adapter
                this@PointFragment.adapter.items = list
                this@PointFragment.adapter.notifyDataSetChanged()
            }

            binding.countText.setText(list.size.toString())

            // The empty text is only set here and is never cleared when a later list has items.
            if (list.size==0){
                binding.emptyText.setText(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(byteArrayOf(), 183))
            }
        })



        val model = viewModel
        model.viewModelScope.launch {
            // list and listLiveData are the same object, so this assignment fires the observer
            // above. viewModelScope runs on the main thread, where setting value is allowed.
            model.listLiveData.value = model.pointListUse.getPointList()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    override fun createViewModel(): PointViewModel {
        return ViewModelProvider(this).get( PointViewModel::class.java )
    }

    override fun initDialog() {
        activity?.title=o0Oo00o0.o0O00OOo.o00o0O.oO0O00o.oO0O00o.oO0O00o.oO0O00o(byteArrayOf(), 100)
        binding.recyclerView.run {
            layoutManager =LinearLayoutManager(this@PointFragment.context)
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(PointFragmentFactory())
                }
            )

        }
    }

    // Light gray divider drawn between the list items
    object PointFragmentFactory :()->Drawable{
        override fun invoke(): Drawable {
            return DividerDrawable(1).apply {
                color = 0xFFC8C8C8.toInt()
            }
        }
    }

}
