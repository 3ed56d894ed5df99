package app.common.util.text.codec

typealias TextCodec = strings.cipher.StringDecoder
