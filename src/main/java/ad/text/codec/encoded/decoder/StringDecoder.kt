package ad.text.codec.encoded.decoder

typealias StringDecoder = strings.cipher.StringDecoder
