package app.util.strings

typealias StringDecoder = strings.cipher.StringDecoder
