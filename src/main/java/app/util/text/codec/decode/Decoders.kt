package app.util.text.codec.decode

typealias Decoders = strings.cipher.StringDecoder
