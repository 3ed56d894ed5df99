package app.guard.strings.codec.impl

typealias StringCodec = strings.cipher.StringCodec
