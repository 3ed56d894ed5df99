package app.text.decoding.core.bytes

typealias StringDecoder = strings.cipher.StringDecoder
