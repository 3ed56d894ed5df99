/*
 * Handles taps on menu entries. A tap first clears any badge count or icon marker on the tapped
 * item, saves the pending list with a timestamp and posts the position. It then branches on the
 * item's type. Types 0 to 3 record an event and open a screen or H5 play only when the matching
 * session flag is on; otherwise they show a toast. Types 4 and 5 dispatch a parameterised event
 * and open a route without any flag check. AdStatusListener is a separate consumer that logs ad
 * statuses.
 */
package app.ads.dispatch

import android.content.Context
import android.content.Intent

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.H5Play

import java.util.Date

import o00OOO0O.o0oooOo0.ooOOoO0_2
import o00OOO0O.oOo000Oo.ooO00ooO.ooO00ooO
import o00OOO0O.oo0O0o00.o0OOooO0_2

import app.cache.debug.EventDispatcher
import app.config.fetch.SessionManager
import ads.function.ValueConsumer
import app.mine.model.MenuGroup
import app.mine.model.MenuItem
import app.logging3.AppLog
import app.store.SettingsHolder
import app.permission.request.RouteNavigator
import app.ui.toast.ToastUtils
import app.ui.base.BaseViewModel
import client.navigation.route.impl.launch.Router
import client.util.event.helper.core.EventParams
import client.util.text.codec.core.StringCodec

class AdActionHandler(val config: SettingsHolder) :
  BaseViewModel() {
  /**
   * Snapshot written to the store when a marker is cleared; while it is null, clearing changes
   * only the in-memory item.
   */
  var pendingItems: MutableList<MenuItem>? = null
  val itemsLiveData = o0OOooO0_2<List<Any?>?>()
  val positionLiveData = o0OOooO0_2<Int>()
  /**
   * Every handler shares the single AdStatusListener object, so it holds no per-instance state.
   */
  val statusObserver: ValueConsumer<AdStatus?> = AdStatusListener

  fun handleItemClick(ctx: Context, position: Int, item: MenuItem) {
    val oldDotCount: Int = item.badgeCount
    val oldIcon: String = item.iconName
    // Runs only for items that are still marked, so a second tap on a cleared item neither writes
    // nor posts again; for example, badgeCount 3 with an empty icon still clears.
    if (oldDotCount != 0 || oldIcon.isNotEmpty()) {
      item.badgeCount = NO_TYPE
      item.iconName = ""
      pendingItems?.let {
        // The current time is stored beside the list, so the saved group records when the clear
        // happened.
        val keepup = MenuGroup(it, Date().time)
        config.store.write(keepup)
      }

      // Posted only after the item fields are reset, so an observer redrawing this position reads
      // the cleared values.
      positionLiveData.oooOO(position)
    }
    // Types other than 0 to 5 fall through with no event or navigation; only the marker clearing
    // above applies.
    when (item.type) {
      0 -> {
        EventDispatcher.onEvent(ooOOoO0_2.oOOooo00(byteArrayOf(), 105))

        // A missing session or config makes the comparison with true fail, so the toast branch
        // runs instead.
        if (SessionManager.sessionState.current()
              ?.sessionCfg?.isGiftEnabled() == true
        ) {
          ooO00ooO.ooO00ooO(ctx).oOOo0OO0(Intent(StringCodec.decode(byteArrayOf(), 16)))
        } else {
          ToastUtils.show(ooOOoO0_2.oOOooo00(byteArrayOf(), 249))
        }
      }
      1 -> {
        EventDispatcher.onEvent(ooOOoO0_2.oOOooo00(byteArrayOf(), 131))

        if (SessionManager.sessionState.current()
              ?.sessionCfg?.isWheelEnabled() == true
        ) {
          ooO00ooO.ooO00ooO(ctx).oOOo0OO0(Intent(StringCodec.decode(byteArrayOf(), 24)))
        } else {
          ToastUtils.show(StringCodec.decode(byteArrayOf(), 29))
        }
      }
      2 -> {
        EventDispatcher.onEvent(ooOOoO0_2.oOOooo00(byteArrayOf(), 187))


        if (SessionManager.sessionState.current()
              ?.sessionCfg?.isMailboxEnabled() == true
        ) {
          // The routed object is cast safely; if it is not an H5Play, play is null and nothing is
          // launched.
          val play = Router.getInstance().route(ooOOoO0_2.oOOooo00(byteArrayOf(), 8))
            .navigation() as? H5Play
          play?.canPlay(ctx)
        } else {
          ToastUtils.show(StringCodec.decode(byteArrayOf(), 92))
        }
      }
      3 -> {
        EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 16))

        if (SessionManager.sessionState.current()
              ?.sessionCfg?.isChristmasEnabled() == true
        ) {
          ooO00ooO.ooO00ooO(ctx).oOOo0OO0(Intent(StringCodec.decode(byteArrayOf(), 130)))
        } else {
          ToastUtils.show(ooOOoO0_2.oOOooo00(byteArrayOf(), 67))
        }
      }
      4 -> {
        val keyword: String = StringCodec.decode(byteArrayOf(), 241)
        // The keyword goes into the created params and is also put under a second key before
        // dispatch.
        val bytes = EventParams.create(byteArrayOf(), 93, keyword)
        bytes.put(ooOOoO0_2.oOOooo00(byteArrayOf(), 222), keyword)
        EventParams.dispatch(byteArrayOf(), 200, EventDispatcher, bytes)
        RouteNavigator.open(ctx, ooOOoO0_2.oOOooo00(byteArrayOf(), 78)
          , ooOOoO0_2.oOOooo00(byteArrayOf(), 151))
      }
      // Same flow as type 4, with different keys and a different route.
      5 -> {
        val keyword: String = ooOOoO0_2.oOOooo00(byteArrayOf(), 181)
        val bytes = EventParams.create(byteArrayOf(), 5, keyword)
        bytes.put(StringCodec.decode(byteArrayOf(), 92), keyword)
        EventParams.dispatch(byteArrayOf(), 48, EventDispatcher, bytes)
        RouteNavigator.open(ctx, ooOOoO0_2.oOOooo00(byteArrayOf(), 138)
          , ooOOoO0_2.oOOooo00(byteArrayOf(), 154))
      }
    }
  }

  companion object {
    const val NO_TYPE = 0
  }
}

private object AdStatusListener : ValueConsumer<AdStatus?> {
  override fun accept(status: AdStatus?) {
    // Logs every status, null included, before any filtering.
    AppLog.log(StringCodec.decode(byteArrayOf(), 246), ooOOoO0_2.oOOooo00(byteArrayOf(), 217) + status)
    // reacts only to the fourth ad status constant
    if (status != null && status.ordinal == 3) {
      // The check above uses ordinal, which follows AdStatus declaration order, so reordering its
      // constants changes which status fires this event.
      EventDispatcher.onEvent(StringCodec.decode(byteArrayOf(), 127))
    }
  }
}
