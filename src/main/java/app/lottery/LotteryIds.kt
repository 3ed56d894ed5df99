package app.lottery

// The app's view ids under this name: its members are the R fields.
typealias LotteryIds = cn.hpkandroidsma.glactsio.R.id
