package com.text.cipher.core.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
