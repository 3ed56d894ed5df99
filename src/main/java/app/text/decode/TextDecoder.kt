package app.text.decode

typealias TextDecoder = strings.cipher.TextDecoder
