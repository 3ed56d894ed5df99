package com.tools.text.codec.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
