package app.support.codec.strings.impl

typealias StringDecoder = strings.cipher.StringDecoder
