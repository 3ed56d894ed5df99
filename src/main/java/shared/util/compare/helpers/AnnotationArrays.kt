package shared.util.compare.helpers

typealias AnnotationArrays = lang.util.compare.order.AnnotationArrays
