package support.codec

typealias StringCodec = strings.cipher.StringCodec
