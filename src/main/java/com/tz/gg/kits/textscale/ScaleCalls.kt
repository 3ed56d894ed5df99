package com.tz.gg.kits.textscale

import androidx.lifecycle.LiveData
import app.browser.scale.ScaleSetting
import ui.textscale.ScaleHolder

internal val ScaleSetting.Holder.defaultHolder: ScaleHolder
    get() = ScaleHolder.default

internal fun <T> LiveData<T>.liveData(): LiveData<T> = this
