package support.strings

typealias XorCipher = strings.cipher.XorCipher
