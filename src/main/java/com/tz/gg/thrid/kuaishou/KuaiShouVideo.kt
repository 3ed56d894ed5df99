/*
 * An ARouter provider contract for building a VideoHandle from a Context and a VideoConfig.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

import core.modules.shared.thirdparty.VideoConfig
import core.modules.shared.thirdparty.video.VideoHandle

interface KuaiShouVideo : IProvider {

    fun createVideo(context: Context, screenInfo: VideoConfig): VideoHandle
}
