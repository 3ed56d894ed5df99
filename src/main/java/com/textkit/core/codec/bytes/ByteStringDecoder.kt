package com.textkit.core.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
