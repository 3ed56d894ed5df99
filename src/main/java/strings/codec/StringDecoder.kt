package strings.codec

typealias StringDecoder = strings.cipher.StringDecoder
