package textcodec.runtime

typealias StringDecoder = strings.cipher.StringDecoder
