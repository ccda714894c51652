package app.core.cleanup.module.appmanager.main

import android.text.Editable
import android.text.TextWatcher
import app.appmanager.AppManagerActivity

/** Hands the search box's text to the shared state, whose keyword the list pages filter by. */
class SearchTextWatcher(private val activity: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.title.value = s?.toString() ?: ""
    }
}
