package textcodec.xor

typealias XorCipher = strings.cipher.XorCipher
