package stringcipher.runtime

typealias StringDecoder = strings.cipher.StringDecoder
