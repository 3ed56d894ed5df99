package com.security.text.codec.core

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
