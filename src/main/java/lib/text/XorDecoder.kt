package lib.text

typealias XorDecoder = strings.cipher.StringDecoder
