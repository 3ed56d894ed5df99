package encoded.strings

typealias StringDecoder = strings.cipher.StringDecoder
