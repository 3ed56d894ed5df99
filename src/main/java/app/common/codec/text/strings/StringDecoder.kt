package app.common.codec.text.strings

typealias StringDecoder = strings.cipher.StringDecoder
