/*
 * An ARouter provider contract for turning a MIME type into an InterruptResult, which may be null.
 */
package com.tz.gg.pipe.web

import android.content.res.Resources

import com.alibaba.android.arouter.facade.template.IProvider

import core.modules.shared.pipe.api.InterruptResult

interface WebViewInterruptServer : IProvider {
    /**
     * Declared so Java callers see the exception in the signature.
     */
    @Throws(Resources.NotFoundException::class)
    fun loadInterrupt(mimeType: String): InterruptResult?
}
