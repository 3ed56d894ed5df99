package runtime.strings

typealias StringDecoder = strings.cipher.StringDecoder
