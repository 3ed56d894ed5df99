package com.text.decode.impl.bytes

typealias ByteDecoder = strings.cipher.StringDecoder
