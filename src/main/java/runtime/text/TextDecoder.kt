package runtime.text

typealias TextDecoder = strings.cipher.TextDecoder
