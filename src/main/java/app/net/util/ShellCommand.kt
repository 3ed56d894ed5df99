// Runs a command line (ping and the like) and collects what it printed and its exit code.
package app.net.util

object ShellCommand {

    open class CommandResult(val stdout: String, val stderr: String)

    class ShellResult(val exitCode: Int, stdout: String, stderr: String) : CommandResult(stdout, stderr) {
        override fun toString(): String = "ShellResult(exitCode=$exitCode, stdout=$stdout, stderr=$stderr)"
    }

    /** Runs [command] (split on white space, no shell) and waits for it; exit code -1 when it cannot start. */
    fun exec2(command: String): ShellResult = try {
        val process = Runtime.getRuntime().exec(command)
        process.outputStream.close()
        val stdout = process.inputStream.bufferedReader().use { it.readText() }
        val stderr = process.errorStream.bufferedReader().use { it.readText() }
        ShellResult(process.waitFor(), stdout, stderr)
    } catch (e: Exception) {
        ShellResult(-1, "", e.toString())
    }
}
