package app.core.util.text.codec

typealias StringDecoder = strings.cipher.StringDecoder
