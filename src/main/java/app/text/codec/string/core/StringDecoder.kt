package app.text.codec.string.core

typealias StringDecoder = strings.cipher.StringDecoder
