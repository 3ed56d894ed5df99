package com.strings.prefix.codec

typealias PrefixedStringDecoder = strings.cipher.StringDecoder
