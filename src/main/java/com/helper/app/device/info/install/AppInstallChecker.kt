package com.helper.app.device.info.install

import lib.app.base.common.ui.holder.FragmentHolder

/** Reads a page parameter that the starting page left in the route store. */
object AppInstallChecker {
    fun getParam(store: FragmentHolder, key: String): Any? = store[key]

    fun read(store: FragmentHolder, key: String): Any? = getParam(store, key)
}
