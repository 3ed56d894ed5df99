package app.charging.ui

import app.ad.popup.EmptyScreenFragment
import app.feed.ui.AnimationResourceIds
import core.strings.StringDecoder
import app.lockscreen.ZovP
import o00OOO0O.oo00OO0o.oOo000oo.ooO00ooO

class ShowNewsFragmentRunnable(private val activity: ZovP) : Runnable {
    override fun run() {
        val transaction = ooO00ooO(activity.supportFragmentManager)
        transaction.o00OOO0O(AnimationResourceIds.fragment_replace_in_anim, AnimationResourceIds.fragment_replace_out_anim)
        // android.R.id.content is the window's root content container, so the fragment covers the
        // activity's whole layout.
        transaction.oooOO(android.R.id.content, EmptyScreenFragment(), StringDecoder.decodeString(byteArrayOf(), 186))
        transaction.oO0o0OOO()
    }
}
