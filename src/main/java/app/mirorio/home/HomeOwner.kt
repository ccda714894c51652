package app.mirorio.home

import androidx.lifecycle.MutableLiveData

/** The page's hook for its balance animation's events: the wallet observer reads the page from it. */
abstract class HomeOwner(@JvmField val fragment: MirorioHomeFragment) : (MutableLiveData<*>) -> Unit
