package vendor.strings

typealias XorCipher = strings.cipher.XorCipher
