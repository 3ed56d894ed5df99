package app.base.common.util.crypto

typealias XorCipher = strings.cipher.XorCipher
