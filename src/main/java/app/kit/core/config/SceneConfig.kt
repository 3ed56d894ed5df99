// The lock screen's scene config (KL.getConfig): the watcher that starts the lock scenes when completed.
package app.kit.core.config

typealias SceneConfig = app.link.router.Callback2
