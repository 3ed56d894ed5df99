/*
 * Handles one Message2 item for the fragment: it stores the item's extra payload in the
 * RouteManager registry, opens an ARouter destination carrying the item's type and the fragment's
 * cleanType as int extras, and then logs a tracking event for item types 2, 3 and 4. The fragment
 * is only read for cleanType, so each call uses whatever clean type it holds at that moment.
 */
package clean.tx.actions

import com.alibaba.android.arouter.launcher.ARouter
import com.common.core.base.util.store.RouteManager
import app.model.Message2
import app.tracking.EventTracker
import com.vellafen.module.tx.TxCleanFragment
import com.tools.text.codec.impl.ByteStringDecoder
import lib.crypto.XorCipher

class ItemRouteAction(
    private val fragment: TxCleanFragment
) : (Message2) -> Unit {
    override fun invoke(item: Message2) {
        // item.extra is force-unwrapped, so an item without extra throws a NullPointerException
        // here, before any navigation or tracking happens.
        RouteManager.getInstance()
            .register(
                ByteStringDecoder.decode(byteArrayOf(), 70),
                item.extra!!
            )
        // Both extras are ints: the item type under one decoded key and the fragment's cleanType
        // under another; navigation() launches the route only after both are attached.
        ARouter
            .getInstance()
            .build(
                XorCipher.decodeString(byteArrayOf(), 99)
            )
            .withInt(
                XorCipher.decodeString(byteArrayOf(), 66),
                item.type
            )
            .withInt(
                ByteStringDecoder.decode(byteArrayOf(), 15),
                fragment.cleanType
            )
            .navigation()
        // Types 2, 3 and 4 each use their own event name but share one label choice by cleanType:
        // 2 and 4 have their own labels, and any other value gets the default one. For example,
        // type 3 with cleanType 4 sends the type-3 name with the cleanType-4 label, while type 1
        // logs nothing.
        when (item.type) {
            2 -> {
                EventTracker.trackError(
                    XorCipher.decodeString(byteArrayOf(), 158),
                    when (fragment.cleanType) {
                        2 -> {
                            XorCipher.decodeString(byteArrayOf(), 227)
                        }
                        4 -> {
                            ByteStringDecoder.decode(byteArrayOf(), 185)
                        }
                        else -> XorCipher.decodeString(byteArrayOf(), 37)
                    }
                )
            }
            3 -> {
                EventTracker.trackError(
                    XorCipher.decodeString(byteArrayOf(), 255),
                    when (fragment.cleanType) {
                        2 -> {
                            XorCipher.decodeString(byteArrayOf(), 227)
                        }
                        4 -> {
                            ByteStringDecoder.decode(byteArrayOf(), 185)
                        }
                        else -> XorCipher.decodeString(byteArrayOf(), 37)
                    }
                )
            }
            4 -> {
                EventTracker.trackError(
                    ByteStringDecoder.decode(byteArrayOf(), 123),
                    when (fragment.cleanType) {
                        2 -> {
                            XorCipher.decodeString(byteArrayOf(), 227)
                        }
                        4 -> {
                            ByteStringDecoder.decode(byteArrayOf(), 185)
                        }
                        else -> XorCipher.decodeString(byteArrayOf(), 37)
                    }
                )
            }
            else -> {
            }
        }
    }
}
