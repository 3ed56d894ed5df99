package core.strings.codec.table.primary

typealias StringTable = strings.cipher.StringDecoder
