package app.common.codec.strings

typealias TextDecoder = strings.cipher.TextDecoder
