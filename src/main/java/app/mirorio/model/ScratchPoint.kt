/*
 * Records one touched grid cell and the moment of the touch. Row and column default to 0, and
 * timeMillis defaults to the wall-clock time at construction; all three stay mutable.
 */
package app.mirorio.model

import app.util.Analytics
import app.util.ByteStringDecoder
import lib.xorcipher.StringDecoder

/**
 * Because the fields are var, equals and hashCode follow later changes, so a point must not be
 * changed while it is stored as a map or set key.
 */
data class ScratchPoint(var row: Int = 0, var column: Int = 0,
  var timeMillis: Long = System.currentTimeMillis()) {
  // Field labels are stored encoded and decoded at runtime.
  override fun toString(): String {
    val builder = StringBuilder()
      .append(StringDecoder.decodeString(byteArrayOf(), 41))
      .append(row)
      .append(StringDecoder.decodeString(byteArrayOf(), 132)).append(column)
      .append(ByteStringDecoder.decode(byteArrayOf(), 159)).append(timeMillis)
    return Analytics.buildWithSuffix(byteArrayOf(), 214, builder)
  }
}
