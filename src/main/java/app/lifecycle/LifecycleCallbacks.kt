// The lifecycle callbacks the charging screen hands to AppInstallChecker.observe (onResume, onDestroy...).
package app.lifecycle

typealias LifecycleCallbacks = androidx.lifecycle.DefaultLifecycleObserver
