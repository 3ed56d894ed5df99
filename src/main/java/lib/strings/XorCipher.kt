package lib.strings

typealias XorCipher = strings.cipher.XorCipher
