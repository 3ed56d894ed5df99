package app.text.codec.core

typealias StringDecoder = strings.cipher.StringDecoder
