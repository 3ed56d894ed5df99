/*
 * Tracks one scratch session: a start time in milliseconds from Date, a capacity defaulting to 50,
 * and mutable used, count and level counters starting at 0. Its toString lists the five fields in
 * order and finishes through Analytics.buildWithCharSuffix.
 */
package app.mirorio.model

import app.util.Analytics
import app.util.ByteStringDecoder
import java.util.Date
import lib.xorcipher.StringDecoder

/**
 * startTime is taken when the object is built, so copy() keeps the original start unless a new one
 * is passed.
 */
data class ScratchStats(val startTime: Long = Date().time, val capacity: Int = 50,
  var used: Int = 0, var count: Int = 0, var level: Int = 0) {
  override fun toString(): String {
    val builder = StringBuilder()
      .append(ByteStringDecoder.decode(byteArrayOf(), 6))
      .append(startTime)
      .append(ByteStringDecoder.decode(byteArrayOf(), 146)).append(capacity)
      .append(StringDecoder.decodeString(byteArrayOf(), 5))
      .append(used)
      .append(StringDecoder.decodeString(byteArrayOf(), 192)).append(count)
      .append(ByteStringDecoder.decode(byteArrayOf(), 14))
      .append(level)
    return Analytics.buildWithCharSuffix(byteArrayOf(102), 79, builder)
  }
}
