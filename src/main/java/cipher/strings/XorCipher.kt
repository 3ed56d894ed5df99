package cipher.strings

typealias XorCipher = strings.cipher.XorCipher
