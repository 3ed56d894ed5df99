package app.util.text.codec

typealias XorCipher = strings.cipher.XorCipher
