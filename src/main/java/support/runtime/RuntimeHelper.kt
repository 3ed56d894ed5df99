package support.runtime

/**
 * Runtime helpers the clean pages call: string joining and a call of a method whose name is one of
 * the code's hidden strings (bytes, key). The name is taken as it is, String(bytes); a target without
 * such a no-argument method gives null.
 */
object RuntimeHelper {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first.orEmpty() + second.orEmpty()

    @JvmStatic
    fun invokeEncoded(bytes: ByteArray, key: Int, target: Any?): Any? {
        if (target == null) return null
        val method = target.javaClass.methods.firstOrNull { it.name == String(bytes) && it.parameterCount == 0 }
            ?: return null
        return method.invoke(target)
    }
}
