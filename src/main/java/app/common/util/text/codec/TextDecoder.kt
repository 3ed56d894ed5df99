package app.common.util.text.codec

typealias TextDecoder = strings.cipher.TextDecoder
