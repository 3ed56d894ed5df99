/*
 * Holds a process-wide registry of Component instances keyed by string ID, reached through a
 * lazily created singleton; getManager returns a registered component, and checkDependency
 * validates a Dependency and the shared ContextHolder context before use.
 */
package app.manager2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.module.base.component.Component;
import app.sdk.core.module.base.context.ContextHolder;
import app.sdk.core.module.base.depend.Dependency;

/**
 * info : 实例管理类，通过“ID”来获取管理器
 */
public class InstanceManager {
    /**
     * Volatile so a thread that sees a non-null reference in the unlocked check also sees the
     * constructed map.
     */
    public volatile static InstanceManager instance;
    // 容器
    public Map<String, Component> managers;       // 管理器

    public InstanceManager() {
        managers = new HashMap<>();
    }


    /**
     * 获取管理器实例
     *
     * @param id 对应管理器的 “ID”
     * @return 对应的管理器
     */
    public final Component getManager(String id) {
        // Both failures throw IllegalArgumentException, so a caller never receives null.
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException("id must not null");
        } else if (managers.get(id) == null) {
            throw new IllegalArgumentException("The manager instance to ID is not initialized");
        }
        return managers.get(id);
    }



    // 校验依赖、上下文与ID是否为空
    public final void checkDependency(Dependency depend){
        if (depend == null) {
            throw new IllegalArgumentException("depend must not null");
        } else if (ContextHolder.context == null) {
            throw new IllegalArgumentException("context must not null");
        } else if (TextUtils.isEmpty("APP_ID_PLACEHOLDER")) {
            throw new IllegalArgumentException("id must not null");
        }
    }


    public static InstanceManager getInstance() {
        // The unlocked first check skips synchronization once created; the second check inside the
        // lock stops two racing threads from each constructing one.
        if (instance == null) {
            //双重锁校验
            synchronized (InstanceManager.class) {
                if (instance == null) {
                    instance = new InstanceManager();
                }
            }
        }
        return instance;
    }
}
