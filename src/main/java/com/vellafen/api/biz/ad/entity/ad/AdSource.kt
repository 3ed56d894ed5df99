package com.vellafen.api.biz.ad.entity.ad

/** The ad network an ad comes from. */
enum class AdSource {
    UNKNOWN, GDT, HEAD_LINE, KUAISHOU, TOPON, BAIDU, SIGMOB, MTG
}
