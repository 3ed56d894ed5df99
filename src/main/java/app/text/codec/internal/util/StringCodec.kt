package app.text.codec.internal.util

typealias StringCodec = strings.cipher.StringCodec
