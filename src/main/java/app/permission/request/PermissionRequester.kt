/*
 * Drives a permission flow built on RxPermissions, plus a chain of intro and welcome dialogs.
 * showIntroDialog shows an intro dialog. When that dialog does not return RESULT_OK, it shows a
 * welcome dialog and passes that result to WelcomeDialogResultHandler. The public
 * requestPermissions splits one special permission off the list and requests it first. It then
 * hands the rest to the private overload, which stores the outcome as a boolean setting and
 * reports it through the callback.
 */
package app.permission.request

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.adapt.model.Callback2
import app.cache.debug.EventDispatcher
import app.cache.debug.device.DeviceState
import app.core.logging.LoggerFactory
import app.core.settings.LockSettings
import app.ui.tab.model.IntroDialog
import app.ui.tab.model.WelcomeDialog
import app.util.security.text.codec.StringCipher
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import o00OOO0O.o0oooOo0.ooOOoO0_2

object PermissionRequester {

  @JvmField
  var requestCounter = 0

  init {
    ooOOoO0_2.oOOooo00(byteArrayOf(), 207)
  }

  /**
   * A new logger is fetched on each call rather than kept in a field.
   */
  fun logger(): LoggerFactory.Logger {
    val logger = LoggerFactory.getLogger(ooOOoO0_2.oOOooo00(byteArrayOf(), 5))
    return logger
  }

  fun showIntroDialog(activity: FragmentActivity, callback: Callback2<Boolean>) {
    val bundle = Bundle()
    val introDialog = IntroDialog()
    introDialog.arguments = bundle
    val supportFragmentManager = activity.supportFragmentManager
    // The result is observed on the main thread, so the follow-up dialog is shown and the callback
    // runs there.
    val result = introDialog.showForResult(supportFragmentManager, ooOOoO0_2.oOOooo00(byteArrayOf(), 57))
      .observeOn(AndroidSchedulers.mainThread())

    result.subscribeBy(onNext = { id ->
      if (id == null || id != Activity.RESULT_OK) {
        // The intro dialog was not confirmed, so the welcome dialog follows
        val welcomeBundle = Bundle()
        val welcomeDialog = WelcomeDialog()
        welcomeDialog.arguments = welcomeBundle
        val fragmentManager = activity.supportFragmentManager
        welcomeDialog.showForResult(fragmentManager, ooOOoO0_2.oOOooo00(byteArrayOf(), 179))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeBy(onNext = WelcomeDialogResultHandler(callback, activity))
      } else {
        callback.accept(true)
      }
    })
  }

  fun requestPermissions(
    activity: FragmentActivity,
    permissions: Array<String>,
    specialRequestCallback: Callback2<Boolean>,
    callback: Callback2<Boolean>
  ) {
    logger().info(ooOOoO0_2.oOOooo00(byteArrayOf(), 107))

    // An empty list succeeds at once, and specialRequestCallback is never called in that case.
    if (permissions.isEmpty()) {
      callback.accept(true)

      return
    }

    // When DeviceState is enabled and this stored flag is already true, no request is made and the
    // result is reported as granted.
    if (DeviceState.isEnabled() && LockSettings.getBoolean(ooOOoO0_2.oOOooo00(byteArrayOf(), 220), false)) {
      EventDispatcher.track(StringCipher.decode(byteArrayOf(), 7))
      callback.accept(true)

      return
    }

    val rxPermissions = RxPermissions(activity)
    val otherPermissions = ArrayList<String>()

    var containsSpecial = false

    // The special permission is split off and requested on its own before the rest
    for (permission in permissions) {
      // Every copy of the special permission is left out of otherPermissions. For [special, A, B],
      // containsSpecial becomes true and only A and B remain for the second step.
      val isSpecial = permission == StringCipher.decode(byteArrayOf(), 253)

      if (isSpecial) {
        containsSpecial = true
      }

      if (!isSpecial) {
        otherPermissions.add(permission)
      }
    }

    val permissionsToRequest = otherPermissions.toTypedArray()
    EventDispatcher.track(StringCipher.decode(byteArrayOf(), 229))

    if (containsSpecial) {
      // Completion and error are handled the same way: specialRequestCallback gets true, then the
      // remaining permissions are requested, so a failure here does not stop the second step.
      rxPermissions.request(ooOOoO0_2.oOOooo00(byteArrayOf(), 170))
        .doOnComplete {
          specialRequestCallback.accept(true)
          requestPermissions(rxPermissions, permissionsToRequest, callback)
        }
        .doOnError {
          specialRequestCallback.accept(true)
          requestPermissions(rxPermissions, permissionsToRequest, callback)
        }
        .subscribe()
    } else {
      // specialRequestCallback gets false only when the list held no special permission.
      specialRequestCallback.accept(false)
      requestPermissions(rxPermissions, permissionsToRequest, callback)
    }
  }

  private fun requestPermissions(
    rxPermissions: RxPermissions,
    permissions: Array<String>,
    callback: Callback2<Boolean>
  ) {
    // Reached when the special permission was the only one, e.g. [special] alone. With nothing
    // left to request, success is stored and reported.
    if (permissions.isEmpty()) {
      EventDispatcher.track(StringCipher.decode(byteArrayOf(), 230))

      LockSettings.putBoolean(StringCipher.decode(byteArrayOf(), 170), true)
      callback.accept(true)

      return
    }

    // RxPermissions emits one Boolean for the whole batch, true only if every permission in it is
    // granted.
    val permissionsGranted = rxPermissions.request(*permissions)

    // onNext stores true even when allGranted is false. Only an error stores false, and then false
    // is reported.
    permissionsGranted.subscribeBy(
      onError = {
        EventDispatcher.track(ooOOoO0_2.oOOooo00(byteArrayOf(), 33))

        LockSettings.putBoolean(ooOOoO0_2.oOOooo00(byteArrayOf(), 183), false)
        callback.accept(false)
      },
      onNext = { allGranted ->
        EventDispatcher.track(StringCipher.decode(byteArrayOf(), 195))

        LockSettings.putBoolean(ooOOoO0_2.oOOooo00(byteArrayOf(), 160), true)
        callback.accept(allGranted)
      }
    )
  }
}
