package app.support.text.codec.strings

typealias TextDecoder = strings.cipher.TextDecoder
