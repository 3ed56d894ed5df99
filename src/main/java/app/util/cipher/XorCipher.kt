package app.util.cipher

typealias XorCipher = strings.cipher.XorCipher
