package runtime.strings

typealias XorCipher = strings.cipher.XorCipher
