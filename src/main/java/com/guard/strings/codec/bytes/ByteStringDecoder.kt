package com.guard.strings.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
