package shared.crypto

typealias XorCipher = strings.cipher.XorCipher
