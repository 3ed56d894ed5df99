package com.mc.cpyr.lib_common.data.user

/** The user's gold balance (the balance gauge). */
typealias UserInfoManager = animation.driver.callback.listener.PowerGauge
