package app.battery.popup.fragment

// The popup items under the names their helpers give them (ItemRegistry registers them by the other).

/** UnusedAppsCheck's host: the unused-apps popup. */
typealias NetworkCheckHost = UninstallPopup

/** FindPackageTask's host: the popup about one app. */
typealias ConnectingViewModel = PowerPopupAction

/** RandomIdNotifier's host. */
typealias RandomIdHost = MessageBatchCache

/** RandomKeyCoroutine's host. */
typealias RandomPopup = NewsPopupSection
