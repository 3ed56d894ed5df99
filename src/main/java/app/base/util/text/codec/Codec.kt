package app.base.util.text.codec

typealias Codec = strings.cipher.StringDecoder
