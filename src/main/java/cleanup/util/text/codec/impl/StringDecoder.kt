package cleanup.util.text.codec.impl

typealias StringDecoder = strings.cipher.StringDecoder
