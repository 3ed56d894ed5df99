package text.secure

typealias EncodedStrings = strings.cipher.StringDecoder
