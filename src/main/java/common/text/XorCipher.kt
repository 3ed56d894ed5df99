package common.text

typealias XorCipher = strings.cipher.XorCipher
