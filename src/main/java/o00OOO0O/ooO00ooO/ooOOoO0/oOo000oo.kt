// androidx.activity.result.ActivityResultLauncher (for intents) under its obfuscated name;
// ooO00ooO is launch(input, options).
package o00OOO0O.ooO00ooO.ooOOoO0

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

abstract class oOo000oo : ActivityResultLauncher<Intent>() {
    fun ooO00ooO(input: Intent, options: ActivityOptionsCompat?) = launch(input, options)
}
