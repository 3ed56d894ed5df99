package app.text.codec.core.runtime

typealias TextDecoder = strings.cipher.TextDecoder
