package app.strings.codec.text.decode

typealias StringDecoder = strings.cipher.StringDecoder
