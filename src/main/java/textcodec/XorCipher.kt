package textcodec

typealias XorCipher = strings.cipher.XorCipher
