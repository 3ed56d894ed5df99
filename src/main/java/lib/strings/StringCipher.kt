package lib.strings

typealias StringCipher = strings.cipher.StringCipher
