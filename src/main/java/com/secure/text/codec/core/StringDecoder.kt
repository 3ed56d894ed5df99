package com.secure.text.codec.core

typealias StringDecoder = strings.cipher.StringDecoder
