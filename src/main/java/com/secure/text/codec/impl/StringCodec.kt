package com.secure.text.codec.impl

typealias StringCodec = strings.cipher.StringCodec
