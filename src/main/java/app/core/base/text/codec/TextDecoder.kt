package app.core.base.text.codec

typealias TextDecoder = strings.cipher.TextDecoder
