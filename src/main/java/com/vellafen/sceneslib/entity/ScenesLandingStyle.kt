package com.vellafen.sceneslib.entity

/**
 * How a scene's landing page is laid out (SceneGuide.showLanding / showFragment switch on the ordinal):
 * 0 default header; 1 speed header; 2 clean header; 7 speed or clean header above the news.
 * Ordinals 3 to 6 are not handled by any page in the tree.
 */
enum class ScenesLandingStyle {
    DEFAULT,
    SPEED,
    CLEAN,
    STYLE_3,
    STYLE_4,
    STYLE_5,
    STYLE_6,
    NEWS,
}
