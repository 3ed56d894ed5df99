package app.support.codec.strings

typealias StringDecoder = strings.cipher.StringDecoder
