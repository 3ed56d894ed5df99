package app.base.kit.core.lib.tool

/**
 * The chain a tool run passes through. Only its [Interceptor] type is named in the code (the
 * ARouter provider ToolInterceptor is one); no chain is built or run anywhere in it.
 */
object ToolChain {
    interface Interceptor
}
