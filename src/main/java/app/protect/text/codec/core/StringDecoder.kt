package app.protect.text.codec.core

typealias StringDecoder = strings.cipher.StringDecoder
