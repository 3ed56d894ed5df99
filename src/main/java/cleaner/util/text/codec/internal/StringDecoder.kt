package cleaner.util.text.codec.internal

typealias StringDecoder = strings.cipher.StringDecoder
