package app.support.text.encoded.decoder

typealias StringDecoder = strings.cipher.StringDecoder
