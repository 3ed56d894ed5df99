/*
 * Turns some NetworkCheckBinding.Presenter callbacks into analytics and leaves start, select,
 * resume and pause empty. loadPage and cancel each write one message to the
 * ResourceLookup.openFirst() log and pass one event name to EventDispatcher.track. refresh and
 * retry pass an event name plus toMap(value) to EventDispatcher.dispatchEvent, and the
 * constructor's name argument is not stored.
 */
package app.feed.ui

import app.cache.debug.EventDispatcher
import app.lock.screen.ResourceLookup

/**
 * @ClassName      AnalyticsTracker
 */
class AnalyticsTracker constructor(name: String) : NetworkCheckBinding.Presenter {

    override fun start() {
    }

    /**
     * The name argument is not used, so the logged message and tracked event are the same for
     * every page.
     */
    override fun loadPage(name: String) {
        val openFirst = ResourceLookup.openFirst()
        // Decode the obfuscated log message and event name in place
        val message = byteArrayOf()
        // The loop runs from the last index down so each byte is XORed with its predecessor's
        // original value; going upward would chain bytes that were already changed.
        for (index in 15 downTo 1) {
            message[index] = (message[index].toInt() xor message[index - 1].toInt()).toByte()
        }
        message[0] = (message[0].toInt() xor 95).toByte()
        openFirst.log(String(message, Charsets.UTF_8))
        val event = byteArrayOf()
        for (index in 15 downTo 1) {
            event[index] = (event[index].toInt() xor event[index - 1].toInt()).toByte()
        }
        event[0] = (event[0].toInt() xor 95).toByte()
        EventDispatcher.track(String(event, Charsets.UTF_8))
    }

    override fun cancel() {
        val openFirst = ResourceLookup.openFirst()
        // Decode the obfuscated log message and event name in place
        val message = byteArrayOf()
        for (index in 14 downTo 1) {
            message[index] = (message[index].toInt() xor message[index - 1].toInt()).toByte()
        }
        message[0] = (message[0].toInt() xor 136).toByte()
        openFirst.log(String(message, Charsets.UTF_8))
        val event = byteArrayOf()
        for (index in 14 downTo 1) {
            event[index] = (event[index].toInt() xor event[index - 1].toInt()).toByte()
        }
        event[0] = (event[0].toInt() xor 136).toByte()
        EventDispatcher.track(String(event, Charsets.UTF_8))
    }

    /**
     * Unlike loadPage and cancel, which track a bare name, this sends the event together with a
     * map built from value.
     */
    override fun refresh(value: Any?) {
        // Decode the obfuscated event name in place
        val event = byteArrayOf()
        for (index in 11 downTo 1) {
            event[index] = (event[index].toInt() xor event[index - 1].toInt()).toByte()
        }
        event[0] = (event[0].toInt() xor 63).toByte()
        EventDispatcher.dispatchEvent(String(event, Charsets.UTF_8), toMap(value))
    }

    override fun select(obtain: String) {
    }

    override fun retry(value: Any?) {
        // Decode the obfuscated event name in place
        val event = byteArrayOf()
        for (index in 12 downTo 1) {
            event[index] = (event[index].toInt() xor event[index - 1].toInt()).toByte()
        }
        event[0] = (event[0].toInt() xor 123).toByte()
        EventDispatcher.dispatchEvent(String(event, Charsets.UTF_8), toMap(value))
    }

    override fun resume() {
    }

    override fun pause() {
    }
}
