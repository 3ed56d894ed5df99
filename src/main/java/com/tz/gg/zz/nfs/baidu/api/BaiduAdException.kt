package com.tz.gg.zz.nfs.baidu.api

/** A failed Baidu content load (CpuFeedManager hands it to the waiting request with the SDK's message and code). */
class BaiduAdException(message: String) : Exception(message)
