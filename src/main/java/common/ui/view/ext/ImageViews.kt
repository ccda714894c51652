package common.ui.view.ext

import android.widget.ImageView

/** Shows the drawable [resId] in the view. */
fun ImageView.setImageRes(resId: Int) = setImageResource(resId)
