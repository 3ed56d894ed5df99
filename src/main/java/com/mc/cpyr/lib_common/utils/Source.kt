package com.mc.cpyr.lib_common.utils

/**
 * Where a game reward came from (the floating bubble and the other entry points); SourceState keeps
 * the current one and reports it per game [Model].
 */
enum class Source {
    SUSPENSE, CONTE, AMAZE, WEAK, FAT;

    /** A short description for the logs. */
    val desp: String get() = name.lowercase()
}
