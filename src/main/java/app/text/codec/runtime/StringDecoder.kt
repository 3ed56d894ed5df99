package app.text.codec.runtime

typealias StringDecoder = strings.cipher.StringDecoder
