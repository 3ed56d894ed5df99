package guard.strings

typealias StringDecryptor = strings.cipher.StringDecoder
