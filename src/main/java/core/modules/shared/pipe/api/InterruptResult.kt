package core.modules.shared.pipe.api

typealias InterruptResult = app.browser.webview.WebViewBridge
