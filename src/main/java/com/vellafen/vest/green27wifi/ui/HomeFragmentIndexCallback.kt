package com.vellafen.vest.green27wifi.ui

// Ignores the index it is given
object HomeFragmentIndexCallback: (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
