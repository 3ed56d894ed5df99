package app.resource.XorCipher

typealias StringDecoder = strings.cipher.StringDecoder
