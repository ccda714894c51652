package com.base.common.data.live.value

import androidx.lifecycle.MutableLiveData

/** A value holder that screens observe: a MutableLiveData under the app's own name. */
open class LiveValue<T> : MutableLiveData<T>()
