package app.share.weather

/** The share dialog's callback is the WeChat image share: it hands the saved card to the social SDK. */
typealias ShareSuccessCallback = WxImageShare<Any>
