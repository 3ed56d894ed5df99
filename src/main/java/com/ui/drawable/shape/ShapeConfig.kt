package com.ui.drawable.shape

/** The settings of a GradientDrawable shape: its [shape] kind (GradientDrawable.RECTANGLE, ...), fill [color] and [cornerRadius] in px. */
class ShapeConfig {
    var shape: Int = 0
    var color: Int = 0
    var cornerRadius: Float = 0f
}
