/*
 * Holds the phrase screen's state in LiveData and starts loading coroutines when it is created. It
 * also acts as the award dialog controller's listener. Each progress report can set modeLiveData
 * to 1 or 2, the values PhraseStateObserver handles. After a finished round it reloads and
 * increments countLiveData.
 */
package phrase.viewmodel

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.base.core.di.component.holder.ComponentHolder
import app.base.viewmodel.event.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.mirorio.model.PhraseQuery
import app.mirorio.model.PhraseRecord
import app.mirorio.model.ScratchBoard
import app.mirorio.model.ScratchEvent
import phrase.repository.AwardDialogController
import phrase.repository.PhraseRepository
import com.util.builder.strings.Analytics
import com.util.text.crypto.xor.XorCipher
import kotlinx.coroutines.delay
import o00OOO0O.o0oooOo0.ooOOoO0_2

class PhraseViewModel : BaseViewModel(), AwardDialogController.ProgressListener {

    var isLoading = false
    /**
     * This flag is read inside launched coroutines, and volatile makes writes from other threads
     * visible there.
     */
    @Volatile var isFinished = false
    /**
     * The repository is built only on the first getState call.
     */
    val stateLazy = lazy { PhraseRepository() }
    
    val modeLiveData = MutableLiveData<Int>()
    val countLiveData = MutableLiveData(INITIAL_STATE)
    
    val componentLazy = lazy {
        // The controller reports back here through onProgress and onAward.
        AwardDialogController().apply { listener = this@PhraseViewModel }
    }

    val resultsLiveData = MutableLiveData<ScratchBoard>()
    val selectionLiveData = MutableLiveData<ScratchEvent>()
    val statusLiveData = MutableLiveData<PhraseRecord>()

    fun findSelectedItem(): PhraseQuery? {
        val metadata = resultsLiveData.value
        
        if (metadata == null) {
            Log.i(ooOOoO0_2.oOOooo00(byteArrayOf(), 180), XorCipher.decodeString(byteArrayOf(), 43))
            return null
        }
        
        // This returns the first tile whose phrase equals the board title, or null when no tile
        // matches.
        return metadata.tiles.find { it.phrase == metadata.title }
    }
    
    companion object { const val INITIAL_STATE = 0 
        init {
            // The decoded value is not used.
            XorCipher.decodeString(byteArrayOf(), 124)
        }
    }

    init {
        // Both coroutines start as soon as the view model is constructed.
        launch(LoadPhrasesCoroutine(this))
        launch(AltJsonKey(this))
    }
    
    fun showToast(message: String) {
        Toast.makeText(ComponentHolder.baseAppComponent.context(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onProgress(progress: Float) {
        Log.i(ooOOoO0_2.oOOooo00(byteArrayOf(), 220), ooOOoO0_2.oOOooo00(byteArrayOf(), 171) + isFinished + XorCipher.decodeString(byteArrayOf(), 164) + progress)
        launch {
            // For example, progress 0.5 while finished sets mode 1, waits 300 ms, relaunches
            // AltJsonKey and raises the count from 0 to 1. Progress 0 skips the mode update and
            // the delay.
            if (progress > 0) {
                modeLiveData.value = if (isFinished) 1 else 2
                delay(300)
            }
            // isFinished is read again after the delay, so a change during those 300 ms decides
            // this branch.
            if (isFinished) {
                launch(AltJsonKey(this@PhraseViewModel))
                countLiveData.value = (countLiveData.value ?: 0) + 1
            }
        }
    }

    override fun onAward(amount: Float, randomValue: Int, type: GameAwardType) {
        val tag = XorCipher.decodeString(byteArrayOf(), 11)
        val builder = StringBuilder()
        builder.append(XorCipher.decodeString(byteArrayOf(), 118))
        builder.append(amount)
        // This appends randomValue to the builder along with a decoded label.
        Analytics.appendDecoded(byteArrayOf(), 34, builder, randomValue)
        Log.i(tag, builder.append(XorCipher.decodeString(byteArrayOf(), 83)).append(type).toString())
    }
    
    fun getState() = stateLazy.value
}
