package common.text

typealias StringDecoder = strings.cipher.StringDecoder
