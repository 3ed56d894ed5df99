package app.platform.device.env

import android.os.Build

/** True on an emulator: judged from the build fingerprint, model, product and hardware names. */
fun isVirtual(): Boolean {
    val fingerprint = Build.FINGERPRINT.orEmpty()
    val hardware = Build.HARDWARE.orEmpty()
    val product = Build.PRODUCT.orEmpty()
    return fingerprint.startsWith("generic") || fingerprint.contains("emulator") ||
        Build.MODEL.orEmpty().contains("Emulator") || Build.MODEL.orEmpty().contains("Android SDK built for") ||
        hardware == "goldfish" || hardware == "ranchu" ||
        product.contains("sdk") || product.contains("emulator") || product.contains("simulator")
}
