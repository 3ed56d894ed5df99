/*
 * Backs a tools screen. At construction it loads the tool list from ToolItemRepository in a
 * coroutine, sets each item's position and publishes the list through toolsSubject. When a tool is
 * chosen, handleTool maps its numeric type to an event label and sends one analytics event. It
 * then runs the matching action: logging a checker result from a newly created component, toggling
 * the torch, or showing ToolsFailureDialog. Besides toolsSubject, the only state the actions read
 * is TorchController.initialized.
 */
package app.core.sceneslib.ui.scenes.model.tools

import android.content.Context
import app.ui.base.BaseViewModel
import app.util.LogHelper
import app.util.ScopeLauncher
import app.scenes.ComponentFactory
import app.cleanup.tools.model.ToolItem
import app.cleanup.tools.model.ToolList
import app.tools.menu.model.ToolItemRepository
import app.cleanup.ui.dialog.ToolsFailureDialog
import app.tools.ui.torch.TorchController
import app.sdk.stats.event.Analytics
import app.sdk.text.codec.ByteStringDecoder
import app.cache.debug.EventDispatcher
import support.codec.StringDecoder
import support.state.ItemStateHolder

class ToolsViewModel(
    val toolItemRepository: ToolItemRepository
) : BaseViewModel() {

    /**
     * The init block writes this once, after loadToolsData returns; nothing else in this class
     * updates it.
     */
    val toolsSubject = ItemStateHolder<ToolList>()

    init {
        // The load runs through ScopeLauncher rather than inside the constructor; if the
        // repository throws, update is never reached and toolsSubject keeps whatever it held.
        ScopeLauncher.launchOn(this) {
            val data = loadToolsData()
            toolsSubject.update(data)
        }
    }

    /**
     * Each call creates a new component and logs the checker's isActive result after a fixed
     * message. Exceptions propagate to the caller; handleTool catches them for type 211.
     */
    fun logStateA(context: Context) {
        val component = ComponentFactory.createComponent()
        val state = component.checker().isActive(context)
        LogHelper.logInfo(
            tag = ByteStringDecoder.decode(byteArrayOf(), 64),
            message = ByteStringDecoder.decode(byteArrayOf(), 70) + state
        )
    }

    /**
     * Same pattern as logStateA but with isPermitted. handleTool calls it for type 111 inside a
     * try.
     */
    fun logStateB(context: Context) {
        val component = ComponentFactory.createComponent()
        val permission = component.checker().isPermitted(context)
        LogHelper.logInfo(
            tag = ByteStringDecoder.decode(byteArrayOf(), 82),
            message = ByteStringDecoder.decode(byteArrayOf(), 225) + permission
        )
    }

    /**
     * Each item's position is set in place from mapPosition of its type, keeping the repository's
     * order. Items that share a type get the same position, and an empty result gives an empty
     * ToolList.
     */
    suspend fun loadToolsData(): ToolList {
        val list = toolItemRepository.loadItems()
        list.forEach { it.position = toolItemRepository.mapPosition(type = it.type) }
        return ToolList(list)
    }

    fun handleTool(context: Context, tool: ToolItem) {
        // Event label for the selected tool type
        val toolType = when (tool.type) {
            111 -> StringDecoder.decodeString(byteArrayOf(), 172)
            211 -> StringDecoder.decodeString(byteArrayOf(), 155)
            311 -> StringDecoder.decodeString(byteArrayOf(), 119)
            411 -> ByteStringDecoder.decode(byteArrayOf(), 177)
            511 -> StringDecoder.decodeString(byteArrayOf(), 215)
            // Types 211 and 611 pass identical arguments (155 to StringDecoder), so their events
            // carry the same label.
            611 -> StringDecoder.decodeString(byteArrayOf(), 155)
            711 -> StringDecoder.decodeString(byteArrayOf(), 16)
            811 -> ByteStringDecoder.decode(byteArrayOf(), 38)
            else -> ByteStringDecoder.decode(byteArrayOf(), 147)
        }

        // The label goes into the params builder and is also stored under a second key, so the
        // event carries it twice. The event is sent for every tap, unknown types included, before
        // any action runs.
        val params = Analytics.params(byteArrayOf(), 26, toolType)
        params[ByteStringDecoder.decode(byteArrayOf(), 183)] = toolType

        Analytics.send(byteArrayOf(), 229, EventDispatcher, params)

        // Only the 111, 211 and 511 branches are wrapped in try. A checker exception in any other
        // branch leaves handleTool uncaught.
        when (tool.type) {
            111 -> {
                try {
                    logStateB(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToolsFailureDialog.show(context)
                }
            }
            211 -> {
                try {
                    logStateA(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToolsFailureDialog.show(context)
                }
            }
            311 -> {
                val component = ComponentFactory.createComponent()
                val state = component.checker().isAvailable(context)
                LogHelper.logInfo(
                    tag = StringDecoder.decodeString(byteArrayOf(), 85),
                    message = ByteStringDecoder.decode(byteArrayOf(), 212) + state
                )
            }
            411 -> {
                val component = ComponentFactory.createComponent()
                val state = component.checker().isOn(context)
                LogHelper.logInfo(
                    tag = StringDecoder.decodeString(byteArrayOf(), 8),
                    message = ByteStringDecoder.decode(byteArrayOf(), 152) + state
                )
            }
            511 -> {
                try {
                    // TorchController.initialized picks the direction: false leads to turnOnTorch
                    // and true leads to turnOffTorch.
                    if (!TorchController.initialized) {
                        TorchController.turnOnTorch()
                    } else {
                        TorchController.turnOffTorch()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToolsFailureDialog.show(context)
                }
            }
            611 -> {
                val component = ComponentFactory.createComponent()
                val state = component.checker().isReady(context)
                LogHelper.logInfo(
                    tag = ByteStringDecoder.decode(byteArrayOf(), 212),
                    message = ByteStringDecoder.decode(byteArrayOf(), 126) + state
                )
            }
            711 -> {
                val component = ComponentFactory.createComponent()
                val state = component.checker().isGranted(context)
                LogHelper.logInfo(
                    tag = StringDecoder.decodeString(byteArrayOf(), 184),
                    message = ByteStringDecoder.decode(byteArrayOf(), 214) + state
                )
            }
            811 -> {
                val component = ComponentFactory.createComponent()
                val state = component.checker().isSupported(context)
                LogHelper.logInfo(
                    tag = ByteStringDecoder.decode(byteArrayOf(), 235),
                    message = StringDecoder.decodeString(byteArrayOf(), 79) + state
                )
            }
            else -> {
                // A type outside the eight listed, for example 911, gets this dialog after its
                // event has already been sent with the fallback label.
                ToolsFailureDialog.show(context)
            }
        }
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept
            StringDecoder.decodeString(byteArrayOf(), 211)
        }
    }
}
