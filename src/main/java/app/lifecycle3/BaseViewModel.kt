/*
 * Sets up shared configuration and logging for the app. setupConfig gives the config from the
 * subclass's provideConfig to the ConfigHolder singleton and stores its label there. setupProcess
 * copies the debug flag and a context provider into AppEnvironment and works out a per-process log
 * name. It then creates and runs a LogWriter, installs it in AppLog, and sends ErrorReporter
 * errors to AppLog through ErrorLogger. startIfNeeded starts StartupManager only when it is not
 * already started.
 */
package app.lifecycle3

import android.app.Application
import android.content.Context
import java.util.concurrent.Callable
import app.recents.lib.support.base.viewmodel.ConnectingViewModel
import app.browser.callback.ConfigProvider
import app.browser.base.config.model.AppConfig
import app.browser.base.config.model.ConfigHolder
import app.browser.base.core.AppEnvironment
import app.browser.base.core.StartupManager
import app.recents.lib.support.util.log.AppLog
import app.recents.lib.support.util.log.LogWriter
import app.recents.lib.support.util.process.ProcessUtils
import app.text.codec.bytes.decoder.ByteStringDecoder
import report.error.handler.ErrorHandler
import report.error.handler.ErrorReporter
import strings.cipher.XorCipher

/**
 * BaseViewModel
 *
 * - 统一配置与日志的初始化入口
 * - 提供进程解析与日志输出的最小实现
 */
abstract class BaseViewModel(application: Application) : ConnectingViewModel(application), ConfigProvider {

    companion object {
        init {
            XorCipher.decode(byteArrayOf(), 215)
        }

        /** 已启动时仅输出日志，否则启动 [StartupManager] */
        @JvmStatic
        fun startIfNeeded(viewModel: BaseViewModel) {
            val manager = StartupManager.INSTANCE
            if (manager.isStarted()) {
                val logger = AppLog.withTag(ByteStringDecoder.decode(byteArrayOf(), 228))
                val bytes = byteArrayOf()
                var index = 26
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (73 xor bytes[0].toInt()).toByte()
                logger.info(String(bytes, Charsets.UTF_8))
            } else {
                // Only reached when StartupManager reports it is not started, so a repeat call
                // does not start it a second time.
                manager.start()
            }
        }
    }

    init {
        XorCipher.decode(byteArrayOf(), 142)
    }

    var name: String = ""

    override fun attachBaseContext(base: Context) {
        XorCipher.decode(byteArrayOf(), 116)
        super.attachBaseContext(base)
    }

    /** 应用 onCreate 阶段的初始化扩展点 */
    override fun onCreate() {
        XorCipher.decode(byteArrayOf(), 189)
        super.onCreate()
    }

    /**
     * Subclasses supply the config here; setupProcess and setupConfig each call this once.
     */
    abstract fun provideConfig(): AppConfig

    /**
     * Holds the config's mmkvEnabled value and is copied into AppEnvironment.debugEnabled.
     */
    var debugEnabled: Boolean = false
    override fun setupProcess() {
        val provider = provideConfig()
        debugEnabled = provider.mmkvEnabled

        val environment = AppEnvironment.INSTANCE
        // The Callable reads appContext each time it is invoked, not once when it is created.
        val appCtx = Callable<Context> { appContext }
        AppEnvironment.contextProvider = appCtx
        AppEnvironment.debugEnabled = debugEnabled
        val processInfo = ProcessUtils.processName()
        // 取进程名中 ':' 之后的部分作为子进程标识
        val processTag = processInfo.takeIf { it.isNotEmpty() }?.let { fullName ->
            val separator = fullName.indexOf(':')
            // Example: "pkg:remote" gives "remote". A name without ':', or one starting with ':',
            // gives an empty tag.
            if (separator > 0) {
                fullName.substring(separator + 1)
            } else {
                ""
            }
        }.orEmpty()

        val prefix = XorCipher.decode(byteArrayOf(), 182)
        // An empty tag uses the bare prefix; otherwise the tag is appended after a separator
        // string.
        val logMessage = if (processTag.isEmpty()) prefix else prefix + ByteStringDecoder.decode(byteArrayOf(), 251) + processTag
        val application = appContext
        val logEnabled = environment.isLogEnabled()
        val previousBaseName = AppLog.baseName
        val writer = LogWriter(application, logMessage, logEnabled)
        writer.run()
        AppLog.writer = writer
        // The base name is the prefix only, without the process tag.
        AppLog.baseName = prefix
        AppLog.write(ByteStringDecoder.decode(byteArrayOf(), 22))
        ErrorReporter.handler = ErrorLogger()
    }

    override fun setupConfig() {
        val provider = provideConfig()
        val holder = ConfigHolder.Companion.getInstance()
        holder.delegate = provider

        // The label provider's result is cast to String, so a non-String value throws
        // ClassCastException here.
        val text = provider.labelProvider.call() as String
        holder.label = text
    }

    class ErrorLogger : ErrorHandler {
        override fun log(message: String?, exception: Exception?) {
            // A null message is replaced by fallback text before it is added to the log.
            AppLog.addLog(message ?: XorCipher.decode(byteArrayOf(), 246))
            AppLog.printStackTrace(exception, XorCipher.decode(byteArrayOf(), 12))
        }
    }

}
