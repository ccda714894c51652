package app.camera.ui.magic.session

import androidx.lifecycle.MutableLiveData

/** The picture that the magic camera hands on to its result page, as a loading state of an ImageItem. */
object MagicResultEvent : MutableLiveData<Any?>()
