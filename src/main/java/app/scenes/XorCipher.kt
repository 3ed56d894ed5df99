package app.scenes

typealias XorCipher = strings.cipher.XorCipher
