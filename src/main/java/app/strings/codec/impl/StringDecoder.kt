package app.strings.codec.impl

typealias StringDecoder = strings.cipher.StringDecoder
