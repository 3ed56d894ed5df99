package com.text.crypt.codec.impl

typealias StringDecoder = strings.cipher.StringDecoder
