package com.support.text.codec.impl

typealias TextDecoder = strings.cipher.TextDecoder
