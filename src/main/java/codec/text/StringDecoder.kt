package codec.text

typealias StringDecoder = strings.cipher.StringDecoder
