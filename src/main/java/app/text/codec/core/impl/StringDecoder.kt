package app.text.codec.core.impl

typealias StringDecoder = strings.cipher.StringDecoder
