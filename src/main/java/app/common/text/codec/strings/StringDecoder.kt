package app.common.text.codec.strings

typealias StringDecoder = strings.cipher.StringDecoder
