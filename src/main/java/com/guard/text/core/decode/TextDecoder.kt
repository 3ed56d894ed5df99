package com.guard.text.core.decode

typealias TextDecoder = strings.cipher.TextDecoder
