package com.common.frame.core.ui.store

typealias RouteManager = lib.app.base.common.ui.holder.FragmentHolder
