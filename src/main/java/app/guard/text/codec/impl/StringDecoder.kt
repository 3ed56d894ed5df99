package app.guard.text.codec.impl

typealias StringDecoder = strings.cipher.StringDecoder
