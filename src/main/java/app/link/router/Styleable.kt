package app.link.router

// The app's styleable arrays and indexes under this name: its members are the R fields.
typealias Styleable = cn.hpkandroidsma.glactsio.R.styleable
