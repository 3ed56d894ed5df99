package com.vellafen.sceneslib.entity

// Group a scene belongs to (SceneItem.category)
enum class SceneCategory {
    ALL,
    CLEANER,
    WIFI,
}
