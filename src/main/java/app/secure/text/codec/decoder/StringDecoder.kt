package app.secure.text.codec.decoder

typealias StringDecoder = strings.cipher.StringDecoder
