package guard.cipher

typealias StringDecoder = strings.cipher.StringDecoder
