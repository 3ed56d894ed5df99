package crypt.XorCipher

typealias StringDecoder = strings.cipher.StringDecoder
