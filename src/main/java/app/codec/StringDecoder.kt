package app.codec

typealias StringDecoder = strings.cipher.StringDecoder
