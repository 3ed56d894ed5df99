package o00OOO0O.xorcipher

typealias StringDecoder = strings.cipher.StringDecoder
