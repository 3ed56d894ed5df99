package app.util.text.codec.core

typealias TextDecoder = strings.cipher.TextDecoder
