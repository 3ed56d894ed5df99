/*
 * View model that holds the currently shown guide and decides from remote config whether a guide
 * may be added; release dismisses whatever guide is stored.
 */
package app.guide.quavilor

import com.mc.cpyr.guide.Guide
import com.vellafen.module.quavilor.manager.QuavilorGuide
import app.ui.base.BaseViewModel
import app.config.fetch.RemoteConfig

/**
 * 打字宝的引导
 */
class GuideController : BaseViewModel() {
    override fun release() {
        guide?.dismiss()
    }

    /**
     * Assigned by GuideInitializer after each guide is shown, so the next initializer run and
     * release can dismiss it.
     */
    var guide: Guide? = null

    val quavilorGuide by lazy { QuavilorGuide() }

    /**
     * 是否可以添加引导
     */
    fun canShowGuide(): Boolean {
        //是否开启
        val opened = RemoteConfig.currentConfig()?.guideConfig()?.isClosed() == false
        // A missing config or guide config leaves opened false, so the guide is allowed only when
        // isClosed explicitly returns false.
        if (!opened) return false
        return true
    }

    companion object {
        init {
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 214)
        }
    }
}
