package app.security.strings.codec.impl

typealias StringDecoder = strings.cipher.StringDecoder
