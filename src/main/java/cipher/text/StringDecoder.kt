package cipher.text

typealias StringDecoder = strings.cipher.StringDecoder
