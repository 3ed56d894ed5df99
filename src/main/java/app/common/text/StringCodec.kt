package app.common.text

typealias StringCodec = strings.cipher.StringCodec
