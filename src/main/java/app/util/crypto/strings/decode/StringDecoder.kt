package app.util.crypto.strings.decode

typealias StringDecoder = strings.cipher.StringDecoder
