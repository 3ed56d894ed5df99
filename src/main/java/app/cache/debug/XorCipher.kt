package app.cache.debug

typealias XorCipher = strings.cipher.XorCipher
