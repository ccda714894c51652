package app.photo.camera

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.base.core.common.di.holder.AppComponentHolder

/** The photo view models' application and context: the app's own. */
fun ViewModel.getApplication(): Application = AppComponentHolder.baseAppComponent.context as Application

fun ViewModel.requireContext(): Context = getApplication()
