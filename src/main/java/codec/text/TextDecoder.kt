package codec.text

typealias TextDecoder = strings.cipher.TextDecoder
