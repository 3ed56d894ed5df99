package security.cipher

typealias StringDecoder = strings.cipher.StringDecoder
