package com.text.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
