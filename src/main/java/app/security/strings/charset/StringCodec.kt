package app.security.strings.charset

typealias StringCodec = strings.cipher.StringCodec
