package security.strings

typealias XorCipher = strings.cipher.XorCipher
