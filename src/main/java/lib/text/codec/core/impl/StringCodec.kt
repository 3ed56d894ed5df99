package lib.text.codec.core.impl

typealias StringCodec = strings.cipher.StringCodec
