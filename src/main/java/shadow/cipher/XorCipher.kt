package shadow.cipher

typealias XorCipher = strings.cipher.XorCipher
