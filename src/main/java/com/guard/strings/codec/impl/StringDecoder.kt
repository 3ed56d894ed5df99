package com.guard.strings.codec.impl

typealias StringDecoder = strings.cipher.StringDecoder
