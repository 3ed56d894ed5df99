package strings.cipher

typealias TextDecoder = StringDecoder
