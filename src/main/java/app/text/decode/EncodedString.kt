package app.text.decode

typealias EncodedString = strings.cipher.StringDecoder
