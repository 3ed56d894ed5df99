package app.cleanup.tx.model

import androidx.annotation.DrawableRes

/** A row of the Tencent clean page: item [type], icon, title, description, and the size found. */
class TxCleanItem(val type: Int, @DrawableRes val icon: Int, val title: String, val desc: String) {
    var size: Long = 0L
}
