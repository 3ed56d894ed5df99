package app.protect.text.decode

typealias StringDecoder = strings.cipher.StringDecoder
