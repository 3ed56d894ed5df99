package app.util.text.codec.impl

typealias StringDecoder = strings.cipher.StringDecoder
