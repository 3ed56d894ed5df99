package app.strings.xorcipher

typealias StringDecoder = strings.cipher.StringDecoder
