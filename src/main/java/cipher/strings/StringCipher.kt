package cipher.strings

typealias StringCipher = strings.cipher.StringCipher
