package base.codec

typealias XorCipher = strings.cipher.XorCipher
