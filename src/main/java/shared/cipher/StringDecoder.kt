package shared.cipher

typealias StringDecoder = strings.cipher.StringDecoder
