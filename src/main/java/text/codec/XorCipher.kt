package text.codec

typealias XorCipher = strings.cipher.XorCipher
