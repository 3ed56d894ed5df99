package com.route.core.data.store.cache

typealias RouteManager = lib.app.base.common.ui.holder.FragmentHolder
