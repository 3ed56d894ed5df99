package com.mc.cpyr.lib_common.widgets.marqueeview

/** A message of the marquee that is not plain text: it gives the text to show. */
interface MarqueeItem {
    fun text(): CharSequence
}
