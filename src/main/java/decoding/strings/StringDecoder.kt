package decoding.strings

typealias StringDecoder = strings.cipher.StringDecoder
