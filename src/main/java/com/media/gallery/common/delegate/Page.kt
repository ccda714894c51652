package com.media.gallery.common.delegate

/** A page of the wallpaper pager that holds an ad instead of a wallpaper. */
class Page
