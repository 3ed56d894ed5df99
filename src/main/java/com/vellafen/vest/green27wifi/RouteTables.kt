package com.vellafen.vest.green27wifi

import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * Registers the route tables that arouter-compiler generates (kapt) with ARouter, as ARouter's
 * register plugin does at build time; ARouter otherwise looks for them in the APK's dex files.
 * Call before ARouter.init.
 */
object RouteTables {
    private const val PACKAGE = "com.alibaba.android.arouter.routes.ARouter\$\$"
    private val TABLES = listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Providers\$\$app")

    fun register() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        TABLES.forEach { register.invoke(null, PACKAGE + it) }
    }
}
