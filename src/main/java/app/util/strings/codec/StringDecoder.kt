package app.util.strings.codec

typealias StringDecoder = strings.cipher.StringDecoder
