package ads.support.strings.codec.xor

typealias StringCodec = strings.cipher.StringCodec
