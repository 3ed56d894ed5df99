package app

typealias StringDecoder = strings.cipher.StringDecoder
