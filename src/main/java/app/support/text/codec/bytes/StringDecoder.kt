package app.support.text.codec.bytes

typealias StringDecoder = strings.cipher.StringDecoder
