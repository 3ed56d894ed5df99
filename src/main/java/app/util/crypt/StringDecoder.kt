package app.util.crypt

typealias StringDecoder = strings.cipher.StringDecoder
