package app.util.security.text.codec

typealias StringCipher = strings.cipher.StringCipher
