package common.widget.image.util

typealias AnnotationArrays = uikit.view.image.icon.AnnotationArrays
