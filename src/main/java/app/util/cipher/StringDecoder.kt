package app.util.cipher

typealias StringDecoder = strings.cipher.StringDecoder
