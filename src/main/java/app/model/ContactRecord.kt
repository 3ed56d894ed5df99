package app.model

/**
 * The names of the Tencent clean page's file groups, by the group's index: [label] for 1, [marker]
 * for 4, [tail] for the others. The clean header (HeaderViewContainer) reads its scan animation from
 * it: [prefix] is the lottie image folder, [suffix] the animation file.
 */
class ContactRecord(
    val label: String = "",
    val marker: String = "",
    val tail: String = "",
    val prefix: String? = null,
    val suffix: String? = null,
)
