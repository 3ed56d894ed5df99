package shared.text

typealias StringDecoder = strings.cipher.StringDecoder
