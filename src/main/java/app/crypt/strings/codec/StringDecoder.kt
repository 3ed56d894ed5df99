package app.crypt.strings.codec

typealias StringDecoder = strings.cipher.StringDecoder
