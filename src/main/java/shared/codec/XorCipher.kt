package shared.codec

typealias XorCipher = strings.cipher.XorCipher
