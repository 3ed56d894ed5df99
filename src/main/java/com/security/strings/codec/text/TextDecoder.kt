package com.security.strings.codec.text

typealias TextDecoder = strings.cipher.TextDecoder
