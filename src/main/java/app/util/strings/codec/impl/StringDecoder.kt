package app.util.strings.codec.impl

typealias StringDecoder = strings.cipher.StringDecoder
