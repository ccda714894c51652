package app.wallpaper.detail.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of a list item that is just its view (the wallpaper list's ad spacer). */
class Session(view: View) : RecyclerView.ViewHolder(view)
