package com.guard.strings.codec.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
