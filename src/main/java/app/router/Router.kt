package app.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's route launcher, a thin layer over ARouter: a path gives an ARouter [Postcard]
 * (withString/with/withSerializable/... then navigation()). Callers reach the one instance as
 * Router.getInstance(), Router.instance() or Router.RouteBuilder.getInstance()/create().
 */
class Router private constructor() {

    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    fun withPath(path: String): Postcard = build(path)

    fun route(path: String): Postcard = build(path)

    fun postcardFor(path: String): Postcard = build(path)

    fun with(path: String): Postcard = build(path)

    /** The provider service registered for [service]'s type, or null. */
    fun <T> navigation(service: Class<out T>): T? = ARouter.getInstance().navigation(service)

    /** Fills the target's @Autowired fields from its intent extras / arguments. */
    fun inject(target: Any) = ARouter.getInstance().inject(target)

    companion object {
        private val shared by lazy { Router() }

        @JvmStatic
        fun getInstance(): Router = shared

        @JvmStatic
        fun instance(): Router = shared

        @JvmStatic
        fun create(): Router = shared

        /** The same access under the builder name (a property, so that typealiases reach it too). */
        @JvmStatic
        val RouteBuilder: Companion
            get() = this
    }
}
