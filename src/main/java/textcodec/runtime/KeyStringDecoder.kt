package textcodec.runtime

typealias KeyStringDecoder = strings.cipher.StringDecoder
