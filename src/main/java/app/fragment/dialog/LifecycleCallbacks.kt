/*
 * Implements Callback2 by routing lifecycle and ad events to DialogLauncher and EventDispatcher.
 * onAttach shows the dialog, and onLoad reports the notice with a decoded command. onCreate,
 * onShow, onPause, a change to visible and onHide each send a message rebuilt from inline bytes to
 * EventDispatcher.logError. onHide also turns the Kots feature off when the context is a KotsHost,
 * while onClick, onResume and onDestroy do nothing.
 */
package app.fragment.dialog

import android.content.Context
import ad.slot.model.AdRequest
import app.cache.debug.EventDispatcher
import app.codec.StringDecoder
import app.kots.KotsHost
import app.share.model.Callback2
import app.share.model.Notice
import app.text.ByteStringDecoder

class LifecycleCallbacks : Callback2 {
    override fun onCreate() {
        // Undo the chained XOR on the inline bytes.
        val bytes = byteArrayOf()
        // Every method here rebuilds its message the same way. Indices fall from the last one to
        // 1, so each byte is combined with the still-encoded byte before it, and then byte 0 is
        // combined with a key specific to that method.
        for (index in 22 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 87).toByte()
        EventDispatcher.logError(String(bytes, Charsets.UTF_8))
    }

    override fun onAttach(ctx: Context, request: Notice) {
        DialogLauncher.showDialog(ctx)
    }

    override fun onLoad(ctx: Context, request: Notice) {
        DialogLauncher.reportEvent(request, ByteStringDecoder.decodeString(byteArrayOf(), 143))
    }

    override fun onShow(ctx: Context, notice: AdRequest) {
        // Undo the chained XOR on the inline bytes.
        val bytes = byteArrayOf()
        for (index in 18 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 89).toByte()
        EventDispatcher.logError(String(bytes, Charsets.UTF_8))
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // Only a change to visible is logged; a change to hidden produces no call.
        if (isVisible) {
            // Undo the chained XOR on the inline bytes.
            val bytes = byteArrayOf()
            for (index in 23 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 62).toByte()
            EventDispatcher.logError(String(bytes, Charsets.UTF_8))
        }
    }

    override fun onClick(ctx: Context, request: AdRequest) {
    }

    override fun onHide(ctx: Context, request: AdRequest) {
        // Undo the chained XOR on the inline bytes.
        val bytes = byteArrayOf()
        for (index in 19 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 117).toByte()
        EventDispatcher.logError(String(bytes, Charsets.UTF_8))
        // Contexts that are not a KotsHost are left unchanged after the log call.
        if (ctx is KotsHost) {
            ctx.setKotsEnabled(false)
        }
    }

    override fun onPause() {
        // Undo the chained XOR on the inline bytes.
        val bytes = byteArrayOf()
        for (index in 21 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 98).toByte()
        EventDispatcher.logError(String(bytes, Charsets.UTF_8))
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }
}
