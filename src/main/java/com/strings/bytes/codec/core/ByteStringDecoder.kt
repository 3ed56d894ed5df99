package com.strings.bytes.codec.core

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
