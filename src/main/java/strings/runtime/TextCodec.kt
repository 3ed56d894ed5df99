package strings.runtime

typealias TextCodec = strings.cipher.StringDecoder
