/*
 * Fills an EmbedWebFragment's title, webUrl and extJs fields from its arguments Bundle. It first
 * looks up a SerializationService through RouteBuilder and stores it in a field.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import lib.XorCipher.StringDecoder

import core.routing.launch.impl.Router.RouteBuilder
import core.util.text.codec.TextDecoder

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = RouteBuilder.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not an EmbedWebFragment. The arguments!! on the next
        // lines throws if the fragment has no arguments Bundle.
        target as EmbedWebFragment
        // Bundle.getString returns null for a missing key, which overwrites the field's empty
        // default.
        target.title = target.arguments!!.getString(TextDecoder.decode(byteArrayOf(), 206))
        target.webUrl = target.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 43))
        target.extJs = target.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 68))
    }
}
