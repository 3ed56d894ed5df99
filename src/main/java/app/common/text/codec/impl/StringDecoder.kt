package app.common.text.codec.impl

typealias StringDecoder = strings.cipher.StringDecoder
