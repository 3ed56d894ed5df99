package common.text

typealias TextDecoder = strings.cipher.TextDecoder
