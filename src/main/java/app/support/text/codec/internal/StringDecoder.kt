package app.support.text.codec.internal

typealias StringDecoder = strings.cipher.StringDecoder
