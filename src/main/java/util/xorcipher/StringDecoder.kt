package util.xorcipher

typealias StringDecoder = strings.cipher.StringDecoder
