package strings.codec

typealias StringCodec = strings.cipher.StringCodec
