package app.text

typealias StringCipher = strings.cipher.StringCipher
