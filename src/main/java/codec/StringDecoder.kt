package codec

typealias StringDecoder = strings.cipher.StringDecoder
