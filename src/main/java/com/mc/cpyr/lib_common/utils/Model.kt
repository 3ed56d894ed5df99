package com.mc.cpyr.lib_common.utils

/** The reward mini-games; the current one decides where a reward's source is reported. */
enum class Model {
    LOTTERY, PHRASE, SCRATCH, WATER, TIME
}
