package com.toolkit.core.text.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
