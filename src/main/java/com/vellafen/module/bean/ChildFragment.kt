package com.vellafen.module.bean

/** The page the media clean activity shows (route extra type 2, 3, 4). */
enum class ChildFragment {
    IMG,
    VIDEO,
    DOCUMENT
}
