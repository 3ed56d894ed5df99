package app.AdConfig.util.text.StringDecoder

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
