package common.strings

typealias StringCodec = strings.cipher.StringCodec
