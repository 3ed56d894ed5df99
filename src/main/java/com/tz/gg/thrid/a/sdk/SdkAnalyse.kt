package com.tz.gg.thrid.a.sdk

import com.alibaba.android.arouter.facade.template.IProvider

/** An analytics platform reached as an ARouter provider; its init() hooks it to the app's events. */
interface SdkAnalyse : IProvider
