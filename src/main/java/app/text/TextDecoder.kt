package app.text

typealias TextDecoder = strings.cipher.TextDecoder
