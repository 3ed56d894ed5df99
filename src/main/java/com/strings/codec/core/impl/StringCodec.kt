package com.strings.codec.core.impl

typealias StringCodec = strings.cipher.StringCodec
