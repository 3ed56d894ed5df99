package guard.text

typealias EncodedStrings = strings.cipher.StringDecoder
