package app.model

// One entry of a sort pop-up menu: its title, whether it is the selected one, and the action it runs when picked.
class KeyedSlot(
    val key: String,
    var pinned: Boolean,
    val value: () -> Unit
)
