package common.strings

typealias StringDecoder = strings.cipher.StringDecoder
