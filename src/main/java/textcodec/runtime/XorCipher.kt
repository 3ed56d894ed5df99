package textcodec.runtime

typealias XorCipher = strings.cipher.XorCipher
