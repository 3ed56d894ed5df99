package app.common.strings.codec.decoder

typealias StringDecoder = strings.cipher.StringDecoder
