package app.base.adapter

import app.lottery.ui.model.LotteryState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Base of the lottery's milestone list: a BRVAH adapter over the items, one row layout. */
abstract class BaseScanStatusView(layoutResId: Int, data: List<LotteryState.LotteryItem>) :
    BaseQuickAdapter<LotteryState.LotteryItem, BaseViewHolder>(layoutResId, data as? MutableList ?: data.toMutableList())
