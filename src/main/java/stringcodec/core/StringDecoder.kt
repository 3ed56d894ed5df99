package stringcodec.core

typealias StringDecoder = strings.cipher.StringDecoder
