package app.browser.webview

typealias NavParams = RouteNavigator.NavParams
