// Boolean test behind a hidden key (the key bytes and index are not used): true only for a true value.
package com.support.flags.core

object BooleanChecks {
    fun isTrue(key: ByteArray, index: Int, value: Boolean?): Boolean = value == true
}
