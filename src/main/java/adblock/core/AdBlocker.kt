package adblock.core

typealias AdBlocker = strings.cipher.StringDecoder
