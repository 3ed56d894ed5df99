package textcodec.strings

typealias StringDecoder = strings.cipher.StringDecoder
