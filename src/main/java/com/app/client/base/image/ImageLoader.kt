package com.app.client.base.image

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.image.load.option.LoadOptions

/** Loads a picture as a container's background, with [placeholder] shown until it comes (and where it fails). */
object ImageLoader {
    fun load(source: String, container: ViewGroup, owner: Fragment, options: LoadOptions, @DrawableRes placeholder: Int) {
        Glide.with(owner).load(source).placeholder(placeholder).error(placeholder)
            .into(object : CustomViewTarget<ViewGroup, Drawable>(container) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) { view.background = resource }
                override fun onLoadFailed(errorDrawable: Drawable?) { view.background = errorDrawable }
                override fun onResourceCleared(placeholder: Drawable?) { view.background = placeholder }
                override fun onResourceLoading(placeholder: Drawable?) { view.background = placeholder }
            })
    }
}
