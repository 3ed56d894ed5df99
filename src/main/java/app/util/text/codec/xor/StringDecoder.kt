package app.util.text.codec.xor

typealias StringDecoder = strings.cipher.StringDecoder
