package com.strings.codec.bytes.xor

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
