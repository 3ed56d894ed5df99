package com.mc.cpyr.lib_common.utils.anim

/**
 * Kinds of animation controller; the lottery page picks the controller by position:
 * 0 set (two properties together), 1 object animator (one property: the wheel's rotation),
 * 2 property animator, 3 value animator (the gold figure).
 */
enum class AnimType {
    SET,
    ROTATION,
    PROPERTY,
    VALUE,
}
