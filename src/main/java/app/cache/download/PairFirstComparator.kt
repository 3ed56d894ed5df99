package app.cache.download

class PairFirstComparator : Comparator<Pair<String, *>?> {
    override fun compare(pair1: Pair<String, *>?, pair2: Pair<String, *>?): Int {
        return when {
            pair1 == null && pair2 == null -> 0
            pair1 == null -> 1 // 将 null 放在后面
            pair2 == null -> -1 // 将 null 放在后面
            else -> pair1.first.compareTo(pair2.first) // 比较第一个元素
        }
    }
}
