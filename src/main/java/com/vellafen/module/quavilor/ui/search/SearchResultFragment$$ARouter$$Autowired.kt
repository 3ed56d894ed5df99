/*
 * Fills SearchResultFragment's searchKey from the fragment's arguments when ARouter injects it,
 * and fetches ARouter's SerializationService first.
 */
package com.vellafen.module.quavilor.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import lib.text.StringDecoder

class `SearchResultFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SearchResultFragment
    // The arguments bundle must exist or this throws; a key absent from the bundle leaves
    // searchKey null.
    substitute.searchKey = substitute.arguments!!.getString(StringDecoder.decodeString(byteArrayOf(), 254))
  }
}
