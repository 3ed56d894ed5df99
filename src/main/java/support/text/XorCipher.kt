package support.text

typealias XorCipher = strings.cipher.XorCipher
