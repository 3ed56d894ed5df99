package com.common.core.base.util.store

typealias RouteManager = lib.app.base.common.ui.holder.FragmentHolder
