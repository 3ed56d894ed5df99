package app.strings.decode.bytes.codec

typealias StringDecoder = strings.cipher.StringDecoder
