package app.support.text.codec.core

typealias StringCodec = strings.cipher.StringCodec
