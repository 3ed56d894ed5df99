/*
 * Pairs a ScratchStats session with one ScratchPoint. Its toString labels both values and finishes
 * through Analytics.buildWithCharSuffix, which is given a one-byte array here.
 */
package app.mirorio.model

import app.util.Analytics
import app.util.ByteStringDecoder

data class ScratchEvent(val session: ScratchStats, val point: ScratchPoint) {
  override fun toString(): String {
    val builder = StringBuilder()
      .append(ByteStringDecoder.decode(byteArrayOf(), 145)).append(session)
      .append(ByteStringDecoder.decode(byteArrayOf(), 139)).append(point)
    return Analytics.buildWithCharSuffix(byteArrayOf(59), 18, builder)
  }
}
