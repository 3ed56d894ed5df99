package app.common.codec

typealias StringCodec = strings.cipher.StringCodec
