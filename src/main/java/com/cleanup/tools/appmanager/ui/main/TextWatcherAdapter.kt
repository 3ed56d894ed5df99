package com.cleanup.tools.appmanager.ui.main

import android.text.Editable
import android.text.TextWatcher
import app.manager.AppManagerActivity

/** Hands the app manager's search text to its view model; each page filters its list by it. */
class TextWatcherAdapter(private val host: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        host.viewModel.statusMessage.value = s?.toString() ?: ""
    }
}
