package tools.crypt

typealias StringCipher = strings.cipher.StringCipher
