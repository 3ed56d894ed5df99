package text.xor.codec

typealias StringCodec = strings.cipher.StringCodec
