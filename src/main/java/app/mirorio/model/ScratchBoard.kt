/*
 * Holds a scratch board's grid size, front and back item records, title, and its lists of
 * PhraseRecord and PhraseQuery entries as an immutable data class. Its toString appends labelled
 * fields to a builder and hands that builder to Analytics.buildWithSuffix for the final text.
 */
package app.mirorio.model

import app.data.model.ItemRecord
import app.util.Analytics
import app.util.ByteStringDecoder
import lib.xorcipher.StringDecoder

data class ScratchBoard(val rows: Int, val columns: Int,
                        val front: ItemRecord, val back: ItemRecord,
                        val title: String,
                        val listeners: List<PhraseRecord>,
                        val tiles: List<PhraseQuery>) {
  /**
   * Each label comes from a decoder call with an empty array and a key, so label text depends on
   * those decoders. The field order is rows, columns, front, back, title, listeners, tiles.
   */
  override fun toString(): String {
    val builder = StringBuilder()
      .append(StringDecoder.decodeString(byteArrayOf(), 127)).append(rows)
      .append(StringDecoder.decodeString(byteArrayOf(), 216)).append(columns)
      .append(StringDecoder.decodeString(byteArrayOf(), 155)).append(front)
      .append(StringDecoder.decodeString(byteArrayOf(), 131)).append(back)
      .append(StringDecoder.decodeString(byteArrayOf(), 196)).append(title)
      .append(ByteStringDecoder.decode(byteArrayOf(), 57)).append(listeners)
      .append(ByteStringDecoder.decode(byteArrayOf(), 87)).append(tiles)
    return Analytics.buildWithSuffix(byteArrayOf(), 146, builder)
  }
}
