package com.support.text.codec.strings

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
