package app.guard.check

import app.util.outline.StringBuilderDecoder

fun checkFlag(bytes: ByteArray, key: Int, value: Boolean?): Boolean = StringBuilderDecoder.checkFlag(bytes, key, value)
