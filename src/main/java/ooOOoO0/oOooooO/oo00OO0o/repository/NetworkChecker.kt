/*
 * ToolImpl is constructed only when lazyTool's value is first read.
 */
package ooOOoO0.oOooooO.oo00OO0o.repository

import app.network.impl.ToolImpl

class NetworkChecker {
    val lazyTool = lazy { ToolImpl() }
}
