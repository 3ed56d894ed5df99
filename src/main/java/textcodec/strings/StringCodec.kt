package textcodec.strings

typealias StringCodec = strings.cipher.StringCodec
