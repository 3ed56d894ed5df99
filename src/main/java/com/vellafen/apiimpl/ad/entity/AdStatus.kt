package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiStatus

/**
 * Status of one ad inside the ad layer; readers branch on the ordinals
 * (3 load success, 4 load end, 5 shown, 8 closed), so the order matters.
 */
enum class AdStatus {
    LOAD_START,
    LOADING,
    LOAD_FAILED,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    REWARD,
    CLICK,
    CLOSE,
    SHOW_FAILED,
    ERROR;

    /** The status handed to API callers, or null for the steps they are not told about. */
    fun toApiStatus(): ApiStatus? = when (this) {
        LOAD_START, LOAD_SUCCESS -> null
        LOADING -> ApiStatus.LOADING
        LOAD_FAILED -> ApiStatus.FAILED
        LOAD_END -> ApiStatus.READY
        SHOW_SUCCESS -> ApiStatus.ON_PRESENT
        REWARD -> ApiStatus.REWARD
        CLICK -> ApiStatus.CLICK
        CLOSE -> ApiStatus.CLOSE
        SHOW_FAILED, ERROR -> ApiStatus.ERROR
    }
}
