package app.browser.webview

typealias NewsCacheStore = WebViewBridge
