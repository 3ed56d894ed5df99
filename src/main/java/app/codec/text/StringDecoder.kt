package app.codec.text

typealias StringDecoder = strings.cipher.StringDecoder
