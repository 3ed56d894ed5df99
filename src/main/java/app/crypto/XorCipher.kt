package app.crypto

typealias XorCipher = strings.cipher.XorCipher
