// The console page's names for what the first commit declares elsewhere: the ppp_layout_console binding
// (the app-proxy mapper makes it a TablesFragmentBinding, whose check box is two-way bound to its view
// model's flag, a BooleanFlagHolder: the console-log switch) and the config update work's unique name.
package com.tz.gg.appproxy.props

import androidx.recyclerview.widget.RecyclerView
import app.cache.expiry.BooleanFlagHolder
import com.tz.gg.appproxy.DebugFlags
import com.tz.gg.appproxy.databinding.PppLayoutConsoleBinding
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import lib.state.ItemStateHolder

typealias ConsoleViewModel = BooleanFlagHolder

/** The console-log switch (the check box's value). */
val ConsoleViewModel.consoleLogSwitch: ItemStateHolder<Boolean> get() = flag

/** Shows the current console-log setting on the switch. */
suspend fun ConsoleViewModel.loadState() {
    flag.update(DebugFlags.consoleLogOpen)
}

val PppLayoutConsoleBinding.recyclerView: RecyclerView get() = list

/** The unique work name the config update work is enqueued under. */
val SdkConfigUpdateWork.Companion.WORK_NAME: String get() = SdkConfigUpdateWork.workTag
