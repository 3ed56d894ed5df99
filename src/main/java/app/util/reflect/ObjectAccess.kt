package app.util.reflect

/**
 * Reads a field of [target] whose name is one of the code's hidden strings, (bytes, key): the name
 * is taken as it is, String(bytes), and the key is not used. Null when the class has no such field.
 */
object ObjectAccess {
    fun read(bytes: ByteArray, key: Int, target: Any): Any? {
        val name = String(bytes)
        if (name.isEmpty()) return null // no field has an empty name
        var type: Class<*>? = target.javaClass
        while (type != null) {
            val field = type.declaredFields.firstOrNull { it.name == name }
            if (field != null) {
                field.isAccessible = true
                return field.get(target)
            }
            type = type.superclass
        }
        return null
    }
}
