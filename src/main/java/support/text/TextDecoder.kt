package support.text

typealias TextDecoder = strings.cipher.TextDecoder
