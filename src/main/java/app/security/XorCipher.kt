package app.security

typealias XorCipher = strings.cipher.XorCipher
