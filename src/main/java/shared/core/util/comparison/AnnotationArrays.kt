package shared.core.util.comparison

typealias AnnotationArrays = lang.util.compare.order.AnnotationArrays
