package app.strings.codec.core.text

typealias StringDecoder = strings.cipher.StringDecoder
