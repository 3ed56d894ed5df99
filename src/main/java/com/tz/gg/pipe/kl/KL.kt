package com.tz.gg.pipe.kl

import app.kit.core.config.SceneConfig
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider exposing a SceneConfig and a mutable isEnabled flag.
 */
interface KL: IProvider {
    fun getConfig(): SceneConfig
    var isEnabled: Boolean
}
