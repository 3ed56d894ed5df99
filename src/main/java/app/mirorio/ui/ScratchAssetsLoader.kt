/*
 * Receives a loaded composition and prepares the fragment's animation view for it. It clears the
 * animation caches and deletes a stored directory. It then picks one of five image asset folders
 * at random. Only after the folder is set is the received value applied to the view with
 * setComposition, and then o00oOO is called on the view.
 */
package app.mirorio.ui

import com.game.main.scratchers.databinding.ScratchersBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.text.crypt.codec.impl.StringDecoder
import com.tools.base.log.core.Logger
import kotlin.random.Random

class ScratchAssetsLoader(val fragment: MirorioFragment) : (ooOOoO0.oO0o0OOO.ooO00ooO.oO0o0OOO) -> Unit {
    override fun invoke(comment: ooOOoO0.oO0o0OOO.ooO00ooO.oO0o0OOO) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 209))
        val context = fragment.requireContext()
        // Clears the animation caches before the new composition is shown
        ooOOoO0.oO0o0OOO.ooO00ooO.o0oo0ooo.ooO00ooO_4.clear()
        ooOOoO0.oO0o0OOO.ooO00ooO.oOoo0ooo.oO0o0OOO.oOOo0OO0.ooO00ooO.oOooooO(-1)
        val pathFile = ooOOoO0.oO0o0OOO.ooO00ooO.oOooooO.oOOo0OO0(context).oOOo0OO0()
        // Only direct children of the directory are deleted. File.delete returns false for a
        // non-empty directory, so the final delete succeeds only once every child is gone.
        if (pathFile.exists()) {

            // listFiles returns null when the directory cannot be listed, so it is compared with
            // true rather than dereferenced.
            if (pathFile.listFiles()?.isNotEmpty() == true) {
                pathFile.listFiles().forEach { file ->
                    file.delete()
                }
            }
            pathFile.delete()
        }
        fragment.awardViewModel
        // Picks a value from 0 to 4 inclusive, so each of the five branches below has a 1 in 5
        // chance. The when covers every value, so a folder is always set.
        val el = (0..4).random(Random)
        when (el) {
            0 -> {
                (fragment.binding as ScratchersBinding).content.lottieView.apply {
                    imageAssetsFolder = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 247)
                }
            }

            1 -> {
                (fragment.binding as ScratchersBinding).content.lottieView.apply {
                    imageAssetsFolder = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 171)
                }
            }

            2 -> {
                (fragment.binding as ScratchersBinding).content.lottieView.apply {
                    imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 195)
                }
            }

            3 -> {
                (fragment.binding as ScratchersBinding).content.lottieView.apply {
                    imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 162)
                }
            }

            4 -> {
                (fragment.binding as ScratchersBinding).content.lottieView.apply {
                    imageAssetsFolder = StringDecoder.decode(byteArrayOf(), 26)
                }
            }

        }
        (fragment.binding as ScratchersBinding).content.lottieView.setComposition(comment)
        (fragment.binding as ScratchersBinding).content.lottieView.o00oOO()
    }

}
