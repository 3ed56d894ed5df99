package lib.secure.strings.codec.impl

typealias StringDecoder = strings.cipher.StringDecoder
