package cipher.text

typealias TextDecoder = strings.cipher.TextDecoder
