package com.text.append.impl

typealias BuilderDecoder = strings.cipher.StringDecoder
