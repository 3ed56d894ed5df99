package secure.strings

typealias XorCipher = strings.cipher.XorCipher
