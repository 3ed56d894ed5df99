package com.vellafen.sceneslib.widget

// CoverScrollView's scrolling mode: DEFAULT scrolls the cover and the content together (the only mode it sets)
enum class ScrollMode {
    DEFAULT,
}
