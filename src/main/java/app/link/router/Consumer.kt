package app.link.router

// The app's attribute ids under this name: its members are the R fields.
typealias Consumer = cn.hpkandroidsma.glactsio.R.attr
