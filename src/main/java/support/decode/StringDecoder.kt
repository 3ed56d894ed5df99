package support.decode

typealias StringDecoder = strings.cipher.StringDecoder
