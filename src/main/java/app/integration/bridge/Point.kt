package app.integration.bridge

import app.text.format.builder.Analytics
import app.text.codec.strings.runtime.ByteStringDecoder

class Point(val column: Int, val row: Int) {
    
    override fun equals(other: Any?): Boolean {
        return this === other || other is Point && column == other.column && row == other.row
    }
    
    override fun hashCode(): Int {
        return 31 * column + row
    }
    
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 88)).append(column)
            .append(ByteStringDecoder.decode(byteArrayOf(), 107)).append(row)
        return Analytics.finish(byteArrayOf(-50), 231, builder)
    }
}
