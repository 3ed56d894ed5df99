/*
 * An ARouter provider contract with three news operations: wrapping a fragment, building a
 * NewsFeed from six string settings, and opening a news item.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

import core.modules.shared.thirdparty.news.NewsFeed

interface ToutiaoNews: IProvider {
    fun wrapFragment(fragment: Fragment): Fragment

    fun createNewsFeed(
        categoryId: String,
        channel: String,
        refer: String,
        adCode: String,
        personalize: String,
        scene: String
    ): NewsFeed

    fun openNews(
        context: Context, host: String, entrance: String, originFlag: String, isVideo: Boolean
    )
}
