package com.strings.codec.bytes.decode

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
