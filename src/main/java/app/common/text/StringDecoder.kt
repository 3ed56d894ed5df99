package app.common.text

typealias StringDecoder = strings.cipher.StringDecoder
