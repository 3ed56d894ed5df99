package app.page

/** What a third-party content page (a video tab) is made with: the SDK's app id and code, and the promote id. */
data class PageParams(
    val sdkAppId: String,
    val sdkCode: String,
    val promoteId: String,
)
