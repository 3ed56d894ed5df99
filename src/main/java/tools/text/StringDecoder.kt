package tools.text

typealias StringDecoder = strings.cipher.StringDecoder
