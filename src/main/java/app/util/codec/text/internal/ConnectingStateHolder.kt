package app.util.codec.text.internal

// The hidden-string decoder under the name this package imports: hands the bytes back as they are.
typealias ConnectingStateHolder = strings.cipher.StringDecoder
