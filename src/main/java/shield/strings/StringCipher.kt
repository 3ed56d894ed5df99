package shield.strings

typealias StringCipher = strings.cipher.StringCipher
