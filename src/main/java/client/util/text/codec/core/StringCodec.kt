package client.util.text.codec.core

typealias StringCodec = strings.cipher.StringCodec
