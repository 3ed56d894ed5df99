package com.guard.text.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
