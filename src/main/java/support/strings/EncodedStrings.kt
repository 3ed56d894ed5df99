package support.strings

typealias EncodedStrings = strings.cipher.StringDecoder
