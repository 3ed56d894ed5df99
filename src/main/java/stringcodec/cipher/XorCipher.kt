package stringcodec.cipher

typealias XorCipher = strings.cipher.XorCipher
