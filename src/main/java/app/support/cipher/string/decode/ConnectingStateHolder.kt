package app.support.cipher.string.decode

// The hidden-string decoder under the name this package imports: hands the bytes back as they are.
typealias ConnectingStateHolder = strings.cipher.StringDecoder
