package app.ui.swipe

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ui.model.ItemDescriptor
import app.binding.listener.BaseCardRenderer
import app.binding.media.SwipeItemBinding

class SwipeItemHolder : BaseCardRenderer() {

  lateinit var binding: SwipeItemBinding

  override fun getRootView(): View {
    return binding.cardView
  }

  override fun getContainer(): ViewGroup {
    return binding.container
  }

  override fun getTitleView(): TextView {
    return binding.title
  }

  override fun getDescriptionView(): TextView {
    return binding.description
  }

  override fun onCreateView(
    context: Context,
    parent: ViewGroup,
    descriptor: ItemDescriptor
  ): View {
    binding = SwipeItemBinding.inflate(LayoutInflater.from(context), parent, false)
    return binding.getRoot()
  }
}
