package app.support.text.codec.bytes

typealias TextDecoder = strings.cipher.TextDecoder
