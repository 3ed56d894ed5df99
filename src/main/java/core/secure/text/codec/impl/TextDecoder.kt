package core.secure.text.codec.impl

typealias TextDecoder = strings.cipher.TextDecoder
