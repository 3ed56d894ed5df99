package cipher.strings

typealias StringDecoder = strings.cipher.StringDecoder
