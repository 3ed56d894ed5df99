package app.strings.decode.core.impl

typealias StringDecoder = strings.cipher.StringDecoder
