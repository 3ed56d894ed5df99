package app.common.text.codec

typealias StringDecoder = strings.cipher.StringDecoder
