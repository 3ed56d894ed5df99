package app.protect.text.decoder.core

typealias StringDecoder = strings.cipher.StringDecoder
