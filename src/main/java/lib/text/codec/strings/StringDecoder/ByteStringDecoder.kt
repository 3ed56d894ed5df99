package lib.text.codec.strings.StringDecoder

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
