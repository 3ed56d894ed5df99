package support.strings

typealias StringTable = strings.cipher.StringDecoder
