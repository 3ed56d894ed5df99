// The short form HostAddressParser calls on LogHelper.
package app.net.util

import app.util.LogHelper

fun LogHelper.log(tag: String, text: String) = logInfo(tag, text)
