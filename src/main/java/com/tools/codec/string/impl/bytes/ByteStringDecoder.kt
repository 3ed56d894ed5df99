package com.tools.codec.string.impl.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
