package common.strings

typealias XorCipher = strings.cipher.XorCipher
