package lib.cipher

typealias StringDecoder = strings.cipher.StringDecoder
