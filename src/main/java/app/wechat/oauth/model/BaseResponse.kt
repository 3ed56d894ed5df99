package app.wechat.oauth.model

import app.core.serialization.annotation.AliasAnnotation

open class BaseResponse(
    @AliasAnnotation(value = "errcode")
    val errCode: Int? = 0,
    @AliasAnnotation(value = "errmsg")
    val errMsg: String? = "",
)
