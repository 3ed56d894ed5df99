package guard.text

typealias XorCipher = strings.cipher.XorCipher
