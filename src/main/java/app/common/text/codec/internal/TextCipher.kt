package app.common.text.codec.internal

typealias TextCipher = strings.cipher.StringDecoder
