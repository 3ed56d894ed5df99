package app.text.codec.decode.strings

typealias StringDecoder = strings.cipher.StringDecoder
