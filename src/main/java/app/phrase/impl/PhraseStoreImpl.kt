package app.phrase.impl

import android.content.Context
import android.content.SharedPreferences
import app.base.holder.ComponentHolder
import app.mirorio.model.ScratchPoint
import app.mirorio.model.ScratchStats
import app.phrase.api.PhraseStore
import java.util.Calendar

/** [PhraseStore] in shared preferences; a session lasts one calendar day. */
class PhraseStoreImpl(
    private val prefs: SharedPreferences = ComponentHolder.baseAppComponent.context()
        .getSharedPreferences("phrase_progress", Context.MODE_PRIVATE)
) : PhraseStore {

    override var progress: ScratchStats = readSession()
        private set
    override var score: ScratchPoint = readPoint()
        private set

    override fun refresh() {
        progress = readSession()
        score = readPoint()
        if (!sameDay(progress.startTime, System.currentTimeMillis())) {
            recordSession(ScratchStats())
        }
    }

    override fun recordSession(session: ScratchStats) {
        progress = session
        prefs.edit()
            .putLong("s_start", session.startTime).putInt("s_capacity", session.capacity)
            .putInt("s_used", session.used).putInt("s_count", session.count).putInt("s_level", session.level)
            .apply()
    }

    override fun recordPoint(point: ScratchPoint) {
        score = point
        prefs.edit().putInt("p_row", point.row).putInt("p_column", point.column)
            .putLong("p_time", point.timeMillis).apply()
    }

    private fun readSession(): ScratchStats =
        if (!prefs.contains("s_start")) ScratchStats()
        else ScratchStats(
            prefs.getLong("s_start", 0L), prefs.getInt("s_capacity", 50),
            prefs.getInt("s_used", 0), prefs.getInt("s_count", 0), prefs.getInt("s_level", 0)
        )

    private fun readPoint(): ScratchPoint =
        ScratchPoint(prefs.getInt("p_row", 0), prefs.getInt("p_column", 0),
            prefs.getLong("p_time", System.currentTimeMillis()))

    private fun sameDay(a: Long, b: Long): Boolean {
        val ca = Calendar.getInstance().apply { timeInMillis = a }
        val cb = Calendar.getInstance().apply { timeInMillis = b }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) &&
            ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
    }
}
