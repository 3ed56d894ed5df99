package app.core.text.codec.strings

typealias StringDecoder = strings.cipher.StringDecoder
