package textcodec.bytes.common.decoding.internal

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
