package com.android.strings.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
