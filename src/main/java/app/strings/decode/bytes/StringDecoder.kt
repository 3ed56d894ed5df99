package app.strings.decode.bytes

typealias StringDecoder = strings.cipher.StringDecoder
