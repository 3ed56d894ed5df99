package app.protect.strings.codec.impl

typealias TextDecoder = strings.cipher.TextDecoder
