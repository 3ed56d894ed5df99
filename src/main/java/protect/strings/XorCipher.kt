package protect.strings

typealias XorCipher = strings.cipher.XorCipher
