package support.strings

typealias TextDecoder = strings.cipher.TextDecoder
