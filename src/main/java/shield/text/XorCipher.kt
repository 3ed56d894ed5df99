package shield.text

typealias XorCipher = strings.cipher.XorCipher
