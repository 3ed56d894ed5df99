package com.vellafen.api.biz.ad.entity.ad

/**
 * Ad status as callers of the ad API see it; readers branch on the ordinals
 * (3 shown, 4 clicked, 6 closed, 7 error), so the order matters.
 */
enum class AdStatus {
    LOADING,
    READY,
    FAILED,
    ON_PRESENT,
    CLICK,
    REWARD,
    CLOSE,
    ERROR;

    companion object {
        /** The ad is on screen: the same status as [ON_PRESENT]. */
        @JvmField
        val SHOWN = ON_PRESENT

        /** The ad was closed: the same status as [CLOSE]. */
        @JvmField
        val CLOSED = CLOSE
    }
}
