package app.support.strings.text.codec

typealias StringDecoder = strings.cipher.StringDecoder
