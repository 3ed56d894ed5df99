package app.text.codec.xor.impl

typealias StringCodec = strings.cipher.StringCodec
