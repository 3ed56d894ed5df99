package app.system.process.cleanup

import app.assets.ProcessUtils

/** The popups' "end background apps" step: ProcessUtils.killBackgroundProcesses under the name WifiPopupConfig calls. */
object KillBg {
    fun kill() = ProcessUtils.killBackgroundProcesses()
}
