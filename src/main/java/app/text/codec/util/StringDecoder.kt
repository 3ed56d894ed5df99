package app.text.codec.util

typealias StringDecoder = strings.cipher.StringDecoder
