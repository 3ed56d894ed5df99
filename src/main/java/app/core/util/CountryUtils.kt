package app.core.util

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/** The user's country code: the SIM's, else the network's, else the locale's. */
object CountryUtils {
    fun detect(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val sim = tm?.simCountryIso.orEmpty()
        if (sim.isNotEmpty()) return sim
        val network = tm?.networkCountryIso.orEmpty()
        if (network.isNotEmpty()) return network
        return Locale.getDefault().country
    }
}
