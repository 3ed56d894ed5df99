package app.util.codec.strings.decode

typealias TextDecoder = strings.cipher.TextDecoder
