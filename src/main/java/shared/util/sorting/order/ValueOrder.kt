package shared.util.sorting.order

typealias ValueOrder = lang.util.compare.order.AnnotationArrays
