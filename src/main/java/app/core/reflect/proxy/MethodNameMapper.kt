package app.core.reflect.proxy

import java.lang.reflect.Method

/** Names a proxied method's super implementation on a generated proxy class ("super$name$returnType"). */
object MethodNameMapper {
    fun targetName(method: Method): String =
        "super\$" + method.name + "\$" + method.returnType.name.replace('.', '_').replace('[', '_').replace(';', '_')
}
