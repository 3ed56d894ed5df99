package app.text.codec

typealias TextDecoder = strings.cipher.TextDecoder
