/*
 * Value holder for one Lottie animation's name, image folder and optional zip path.
 */
package app.anim.load

data class LottieAnim constructor(
    val name: String,
    val imageDir: String,
    val zipPath: String = ""
)
