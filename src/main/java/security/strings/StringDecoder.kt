package security.strings

typealias StringDecoder = strings.cipher.StringDecoder
