package app.guard.text.codec

typealias TextCodec = strings.cipher.StringDecoder
