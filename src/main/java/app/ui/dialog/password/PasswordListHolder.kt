// The menu's item click listener reaches its menu as host.fragment.
package app.ui.dialog.password

typealias PasswordListHolder = WifiMenuFragment

val PasswordListHolder.fragment: WifiMenuFragment get() = this
