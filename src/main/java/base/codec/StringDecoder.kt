package base.codec

typealias StringDecoder = strings.cipher.StringDecoder
