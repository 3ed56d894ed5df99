package app.base.text.codec.strings

typealias StringDecoder = strings.cipher.StringDecoder
