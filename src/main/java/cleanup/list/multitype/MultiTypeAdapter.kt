package cleanup.list.multitype

typealias MultiTypeAdapter = com.drakeet.multitype.MultiTypeAdapter
