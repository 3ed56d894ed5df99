/*
 * Acts as an Rx error consumer that makes two logger calls through ResourceLookup. The first logs
 * a plain message, and the second logs the throwable with a message. Each message is rebuilt in
 * place from a byte array before it is turned into a UTF-8 string.
 */
package app.feed.ui

import app.lock.screen.ResourceLookup
import io.reactivex.rxjava3.functions.Consumer

object ErrorReporter : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val lookup = ResourceLookup
        val logger = lookup.logger()
        // Obfuscated text: each byte is XOR-chained with the one before it, the first with a seed
        val message = byteArrayOf()
        // Walks from the last index down to 1, so each byte is combined with its predecessor while
        // that predecessor is still unchanged.
        var index = 24
        while (index >= 1) {
            val b = message[index]
            val previous = index - 1
            message[index] = (b.toInt() xor message[previous].toInt()).toByte()
            index = previous
        }
        message[0] = (100 xor message[0].toInt()).toByte()
        val charset = Charsets.UTF_8
        logger.log(String(message, charset))

        val errorLogger = lookup.logger()
        val errorMessage = byteArrayOf()
        index = 14
        while (index >= 1) {
            val b = errorMessage[index]
            val previous = index - 1
            errorMessage[index] = (b.toInt() xor errorMessage[previous].toInt()).toByte()
            index = previous
        }
        errorMessage[0] = (4 xor errorMessage[0].toInt()).toByte()
        // The throwable goes to the error level together with the rebuilt text. The first message
        // carries no throwable.
        errorLogger.error(throwable, String(errorMessage, charset))
    }
}
