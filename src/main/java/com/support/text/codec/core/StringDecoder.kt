package com.support.text.codec.core

typealias StringDecoder = strings.cipher.StringDecoder
