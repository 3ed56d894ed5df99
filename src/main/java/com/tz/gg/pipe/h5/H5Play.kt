package com.tz.gg.pipe.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider exposing a Context-based canPlay check plus show.
 */
interface H5Play : IProvider{
    fun canPlay(context: Context):Boolean
    fun show(context: Context)
}
