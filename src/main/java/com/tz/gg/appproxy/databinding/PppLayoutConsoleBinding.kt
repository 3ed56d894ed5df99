package com.tz.gg.appproxy.databinding

/** The binding of layout ppp_layout_console: the app-proxy mapper (com.tz.gg.appproxy.DataBinderMapperImpl) makes a TablesFragmentBinding. */
typealias PppLayoutConsoleBinding = app.tables.databinding.TablesFragmentBinding
