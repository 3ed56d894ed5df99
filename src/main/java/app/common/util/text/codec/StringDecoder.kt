package app.common.util.text.codec

typealias StringDecoder = strings.cipher.StringDecoder
