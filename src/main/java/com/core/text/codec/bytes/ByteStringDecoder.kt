package com.core.text.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
