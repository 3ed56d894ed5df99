package app.common.codec.strings.decoder

typealias StringDecoder = strings.cipher.StringDecoder
