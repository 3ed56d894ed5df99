package support.codec

typealias StringDecoder = strings.cipher.StringDecoder
