/*
 * Holds a process-wide model and source pair in a companion object and reports them. Callers read
 * the source through fetchSource or its two wrappers. Each of these logs the current source
 * description and then calls back synchronously with the source. setModel changes the model, and
 * this class has no setter for the source. reportState branches first on the model and then on the
 * source, sending error-level events through EventDispatcher.
 */
package app.lottery.anim

import app.cache.debug.EventDispatcher
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import o00OOO0O.o0oooOo0.ooOOoO0_2
import app.core.common.utils.logging.factory.LoggerFactory
import app.base.crypto.text.decode.ByteStringDecoder

class SourceState {

    companion object{
        /**
         * This is public and mutable, so it can be set directly as well as through setModel.
         */
        var currentModel = Model.LOTTERY
        /**
         * This is private and starts as SUSPENSE; nothing in this class assigns it again.
         */
        private var currentSource = Source.SUSPENSE

        /**
         * The callback runs on the calling thread, right after the log line.
         */
        fun fetchSource(callback: (s: Source) -> Unit){
            val logger = LoggerFactory.getLogger(SourceState::class.java.simpleName)
            logger.info(ooOOoO0_2.oOOooo00(byteArrayOf(), 43) + currentSource.desp)
            callback(currentSource)
        }

        /**
         * This is an alias of fetchSource with the same behaviour.
         */
        fun withSource(callback: (Source) -> Unit) = fetchSource(callback)

        /**
         * The listener's return value is discarded; only its side effects matter.
         */
        fun setActionListener(listener: (Source) -> Unit?) = fetchSource { listener(it) }

        fun setModel(model: Model) {
            this.currentModel = model
        }

        /**
         * For LOTTERY and WATER, a model-level event is logged before the source-level one. TIME
         * logs only for FAT. Other models, and sources without a branch, log nothing.
         */
        fun reportState() {
            when(currentModel ){
                Model.LOTTERY -> {
                    EventDispatcher.logError(ByteStringDecoder.decode(byteArrayOf(), 246))
                    when(currentSource){
                        Source.SUSPENSE -> EventDispatcher.logError(ooOOoO0_2.oOOooo00(byteArrayOf(), 53))
                        Source.CONTE -> EventDispatcher.logError(ooOOoO0_2.oOOooo00(byteArrayOf(), 63))
                        Source.AMAZE -> EventDispatcher.logError(ooOOoO0_2.oOOooo00(byteArrayOf(), 148))
                        Source.WEAK -> EventDispatcher.logError(ooOOoO0_2.oOOooo00(byteArrayOf(), 209))
                        Source.FAT -> {
                            // 逐字节异或还原字符串
                            val bs = byteArrayOf()
                            // Going from the last index down matters, because each byte is XORed
                            // with its predecessor while that predecessor is still unrestored.
                            for (i in bs.size - 1 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            // Index 0 has no predecessor, so it is XORed with a fixed value
                            // instead.
                            bs[0] = (204 xor bs[0].toInt()).toByte()
                            EventDispatcher.logError(String(bs, Charsets.UTF_8))
                        }
                        else ->{

                        }
                    }
                }
                // This matches the LOTTERY branch except that AMAZE has no case here and falls
                // into the empty else.
                Model.WATER -> {
                    EventDispatcher.logError(ByteStringDecoder.decode(byteArrayOf(), 203))
                    when(currentSource){
                        Source.SUSPENSE -> EventDispatcher.logError(ByteStringDecoder.decode(byteArrayOf(), 176))
                        Source.CONTE -> EventDispatcher.logError(ooOOoO0_2.oOOooo00(byteArrayOf(), 142))
                        Source.WEAK -> EventDispatcher.logError(ooOOoO0_2.oOOooo00(byteArrayOf(), 188))
                        Source.FAT -> {
                            // 逐字节异或还原字符串
                            val bs = byteArrayOf()
                            for (i in bs.size - 1 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            // This is the same chained restore as above, with a different value
                            // for the first byte.
                            bs[0] = (124 xor bs[0].toInt()).toByte()
                            EventDispatcher.logError(String(bs, Charsets.UTF_8))
                        }
                        else ->{

                        }
                    }
                }
                // TIME logs no model-level event, and only FAT produces output.
                Model.TIME -> {
                    when(currentSource){
                        Source.FAT -> {
                            // 逐字节异或还原字符串
                            val bs = byteArrayOf()
                            for (i in bs.size - 1 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            bs[0] = (152 xor bs[0].toInt()).toByte()
                            EventDispatcher.logError(String(bs, Charsets.UTF_8))
                        }
                        else ->{

                        }
                    }
                }
                else ->{

                }
            }
        }



    }


}
