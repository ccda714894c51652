/*
 * Builds the card for swiped items by inflating SwipeItemBinding in createCard, then hands its
 * card, container, title and description views to BaseCardRenderer through the accessors;
 * createCard must run first, since they read the lateinit binding.
 */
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

  override fun clickTarget(): View {
    return binding.cardView
  }

  override fun groupSlot(): ViewGroup {
    return binding.container
  }

  override fun titleView(): TextView {
    return binding.title
  }

  override fun subtitleView(): TextView {
    return binding.description
  }

  override fun createCard(
    context: Context,
    parent: ViewGroup,
    descriptor: ItemDescriptor
  ): View {
    // attachToRoot is false, so the returned root is not yet added to parent.
    binding = SwipeItemBinding.inflate(LayoutInflater.from(context), parent, false)
    return binding.getRoot()
  }
}
