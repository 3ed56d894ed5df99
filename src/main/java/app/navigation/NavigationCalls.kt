// The platform checks ActivityLauncher names: the SDK level of the device it starts the host page on.
package app.navigation

import android.os.Build
import app.platform.PlatformChecks

/** Whether the SDK level of the device is known. */
internal fun PlatformChecks.hasSdkInfo(): Boolean = Build.VERSION.SDK_INT > 0

/** The SDK level of the device. */
internal fun PlatformChecks.sdkVersion(): Int = Build.VERSION.SDK_INT
