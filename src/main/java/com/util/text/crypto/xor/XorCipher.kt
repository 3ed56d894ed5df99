package com.util.text.crypto.xor

typealias XorCipher = strings.cipher.XorCipher
