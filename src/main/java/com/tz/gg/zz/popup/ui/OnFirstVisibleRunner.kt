/*
 * Wraps a NetworkCheckHost as a suspend function that ignores its argument and calls runCheck.
 */
package com.tz.gg.zz.popup.ui

import sdk.scene.host.core.base.network.NetworkCheckHost

internal class OnFirstVisibleRunner(
    private val target: NetworkCheckHost,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        target.runCheck()
    }
}
