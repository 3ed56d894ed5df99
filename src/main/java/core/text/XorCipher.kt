package core.text

typealias XorCipher = strings.cipher.XorCipher
