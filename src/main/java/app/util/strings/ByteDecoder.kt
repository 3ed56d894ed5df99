package app.util.strings

typealias ByteDecoder = strings.cipher.StringDecoder
