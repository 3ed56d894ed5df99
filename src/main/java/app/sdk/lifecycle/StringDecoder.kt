package app.sdk.lifecycle

typealias StringDecoder = strings.cipher.StringDecoder
