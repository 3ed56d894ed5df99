package app.text.cipher.core.impl

typealias StringDecoder = strings.cipher.StringDecoder
