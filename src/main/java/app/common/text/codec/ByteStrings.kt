package app.common.text.codec

typealias ByteStrings = strings.cipher.StringDecoder
