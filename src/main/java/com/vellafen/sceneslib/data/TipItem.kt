package com.vellafen.sceneslib.data

/** A row of a scene page's tip list: an optional icon (0: none) and its text. */
data class TipItem(val icon: Int = 0, val text: CharSequence = "")
