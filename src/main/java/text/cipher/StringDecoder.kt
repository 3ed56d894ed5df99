package text.cipher

typealias StringDecoder = strings.cipher.StringDecoder
