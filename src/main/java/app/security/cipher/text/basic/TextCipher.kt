package app.security.cipher.text.basic

typealias TextCipher = strings.cipher.StringDecoder
