package app.crypt

typealias XorCipher = strings.cipher.XorCipher
