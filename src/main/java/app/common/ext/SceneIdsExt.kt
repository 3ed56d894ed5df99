package app.common.ext

/** The scene ids in the order the recommendations offer them: a random one. */
fun List<Int>.arrangeIds(): List<Int> = shuffled()
