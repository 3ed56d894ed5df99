package app.core.module.res

// The app's styleable arrays and indexes under this name: its members are the R fields.
typealias styleable = cn.hpkandroidsma.glactsio.R.styleable
