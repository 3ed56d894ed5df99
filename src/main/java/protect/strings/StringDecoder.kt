package protect.strings

typealias StringDecoder = strings.cipher.StringDecoder
