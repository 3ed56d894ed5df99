package common.codec

typealias XorCipher = strings.cipher.XorCipher
