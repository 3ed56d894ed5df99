package app.lottery.mvvm.action

/** The gold figure's observer of the page: the value animation's tagged events set the wallet bar. */
typealias GaugeStateObserver<T> = WalletGoldObserver<T>

/** The coin fly's listener of the page. */
typealias FlyAnimEndCallback = FragmentAnimListener
