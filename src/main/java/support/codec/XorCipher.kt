package support.codec

typealias XorCipher = strings.cipher.XorCipher
