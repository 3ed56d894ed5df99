package com.common.util.text.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
