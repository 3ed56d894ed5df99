package app.text.decode.strings

typealias StringDecoder = strings.cipher.StringDecoder
