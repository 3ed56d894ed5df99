package app.common.lib.text.codec

typealias ByteDecoder = strings.cipher.StringDecoder
