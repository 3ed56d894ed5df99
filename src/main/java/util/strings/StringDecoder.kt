package util.strings

typealias StringDecoder = strings.cipher.StringDecoder
