package app.util.text.codec.strings

typealias StringDecoder = strings.cipher.StringDecoder
