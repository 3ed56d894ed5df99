package app.text

typealias StringDecoder = strings.cipher.StringDecoder
