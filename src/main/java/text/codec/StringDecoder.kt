package text.codec

typealias StringDecoder = strings.cipher.StringDecoder
