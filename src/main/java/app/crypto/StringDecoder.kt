package app.crypto

typealias StringDecoder = strings.cipher.StringDecoder
