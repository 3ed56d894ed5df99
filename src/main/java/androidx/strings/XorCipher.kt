package androidx.strings

typealias XorCipher = strings.cipher.XorCipher
