/*
 * Startup initializer that keeps the received context in a static field, sets AutoSizeListener as
 * AutoSize's adapt listener, then loads activity class names by reflection and registers each one
 * that loads as cancelled for adaptation.
 */
package app.autosize

import android.annotation.SuppressLint
import android.content.Context
import androidx.startup.Initializer
import app.adapt.AutoSizeListener
import me.jessyan.autosize.AutoSizeConfig

/**
 * AutoSize组件初始化入口
 */
class AutoSizeInitializer : Initializer<Any> {

    /**
     * 初始化
     */
    override fun create(context: Context): Any {
        appContext = context

        // 开始设置框架
        AutoSizeConfig.getInstance().setOnAdaptListener(AutoSizeListener())

        // 需要取消适配的Activity，按类名通过反射加载
        val cdls: MutableList<Class<*>?> = mutableListOf()
        for (className in listOf<String>()) {
            var cls: Class<*>? = null
            // A name that fails to load is recorded as null instead of aborting startup, and the
            // next loop skips it.
            try {
                cls = Class.forName(className)
            } catch (e: Exception) {
            }
            cdls.add(cls)
        }
        for (cancel in cdls) {
            if (cancel != null) {
                AutoSizeConfig.getInstance().getExternalAdaptManager().addCancelAdaptOfActivity(cancel)
            }
        }
        return true
    }

    /**
     * 返回初始化依赖
     */
    override fun dependencies(): List<Class<out Initializer<*>?>> {
        // Empty, so no other initializer is required to run before this one.
        return mutableListOf<Class<out Initializer<*>?>>()
    }

    companion object {
        /**
         * 上下文(注意内存泄漏, 故此注解)
         */
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var appContext: Context? = null
    }
}
