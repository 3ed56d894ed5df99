package core.util.text.codec

typealias TextDecoder = strings.cipher.TextDecoder
