package core.strings

typealias StringDecoder = strings.cipher.StringDecoder
