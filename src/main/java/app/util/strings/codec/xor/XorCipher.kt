package app.util.strings.codec.xor

typealias XorCipher = strings.cipher.XorCipher
