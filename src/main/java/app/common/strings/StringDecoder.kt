package app.common.strings

typealias StringDecoder = strings.cipher.StringDecoder
