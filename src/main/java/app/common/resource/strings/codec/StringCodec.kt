package app.common.resource.strings.codec

typealias StringCodec = strings.cipher.StringCodec
