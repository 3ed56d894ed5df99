package textguard.decoder

typealias StringDecoder = strings.cipher.StringDecoder
