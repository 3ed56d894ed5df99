package com.guard.runtime.text.codec

typealias StringDecoder = strings.cipher.StringDecoder
