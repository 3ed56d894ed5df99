package com.tz.gg.zz.lock.empty

/** How the lock screen's news feed loaded; ERROR brings up the empty screen. */
enum class NewsState { EMPTY, SUCCESS, ERROR }
