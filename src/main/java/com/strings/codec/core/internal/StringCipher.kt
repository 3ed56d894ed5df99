package com.strings.codec.core.internal

typealias StringCipher = strings.cipher.StringCipher
