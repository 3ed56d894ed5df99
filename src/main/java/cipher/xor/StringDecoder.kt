package cipher.xor

typealias StringDecoder = strings.cipher.StringDecoder
