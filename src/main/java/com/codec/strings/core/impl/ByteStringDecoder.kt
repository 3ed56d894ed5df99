package com.codec.strings.core.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
