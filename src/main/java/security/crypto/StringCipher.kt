package security.crypto

typealias StringCipher = strings.cipher.StringCipher
