package app.util.text.encoding.strings

typealias StringDecoder = strings.cipher.StringDecoder
