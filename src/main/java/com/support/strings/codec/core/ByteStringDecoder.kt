package com.support.strings.codec.core

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
