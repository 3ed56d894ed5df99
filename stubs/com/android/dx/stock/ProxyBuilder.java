// Stands in for dexmaker's ProxyBuilder (not served here). Dexmaker generates a dex subclass at run
// time; on the JVM only interfaces can be proxied (java.lang.reflect.Proxy), classes are refused.
package com.android.dx.stock;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class ProxyBuilder<T> {
    private final Class<T> baseClass;
    private InvocationHandler handler;

    private ProxyBuilder(Class<T> baseClass) {
        this.baseClass = baseClass;
    }

    public static <T> ProxyBuilder<T> forClass(Class<T> clazz) {
        if (clazz == null) throw new NullPointerException("class");
        return new ProxyBuilder<>(clazz);
    }

    public ProxyBuilder<T> dexCache(File dexCacheParent) {
        return this;
    }

    public ProxyBuilder<T> handler(InvocationHandler handler) {
        this.handler = handler;
        return this;
    }

    @SuppressWarnings("unchecked")
    public T build() throws IOException {
        if (handler == null) throw new IllegalArgumentException("handler == null");
        if (!baseClass.isInterface()) throw new IOException("cannot generate a subclass of " + baseClass.getName());
        return (T) Proxy.newProxyInstance(baseClass.getClassLoader(), new Class<?>[]{baseClass}, handler);
    }
}
