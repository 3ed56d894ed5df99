package app.ui.tab.model

/** One row of the welcome dialog's permission list: icon, name, what it is for, and the permission. */
data class PermissionItem(val icon: Int, val name: String, val desc: String, val permission: String)
