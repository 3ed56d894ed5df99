package app.common.strings.codec.decode

typealias StringDecoder = strings.cipher.StringDecoder
