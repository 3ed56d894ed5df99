package app.text.decoding

typealias StringDecoder = strings.cipher.StringDecoder
