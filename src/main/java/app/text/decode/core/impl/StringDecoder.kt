package app.text.decode.core.impl

typealias StringDecoder = strings.cipher.StringDecoder
