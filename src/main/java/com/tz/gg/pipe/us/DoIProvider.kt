package com.tz.gg.pipe.us

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider with one parameterless doAction call returning nothing.
 */
interface DoIProvider: IProvider {
    fun doAction()
}
