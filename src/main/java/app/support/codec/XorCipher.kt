package app.support.codec

typealias XorCipher = strings.cipher.XorCipher
