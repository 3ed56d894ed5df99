package app.support.text.strings.codec

typealias StringDecoder = strings.cipher.StringDecoder
