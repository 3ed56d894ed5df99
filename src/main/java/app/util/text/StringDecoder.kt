package app.util.text

typealias StringDecoder = strings.cipher.StringDecoder
