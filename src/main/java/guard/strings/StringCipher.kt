package guard.strings

typealias StringCipher = strings.cipher.StringCipher
