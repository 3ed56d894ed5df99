package app.text.codec.impl.decoder

typealias StringDecoder = strings.cipher.StringDecoder
