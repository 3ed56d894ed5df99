// What the recommended-function card reads from a scene guide and its info, under the card's names.
package app.cleanup.adapter2

import app.data.records.SceneItem
import scenes.guide.SceneGuide

/** The scene's icon. */
val SceneGuide.iconRes: Int get() = getIconRes()

/** The card's title: the scene's title. */
val SceneItem.titleText: CharSequence get() = sceneTitle

/** The card's line under the title: the scene's summary. */
val SceneItem.subtitleText: CharSequence get() = sceneSummary

/** The card's button: the scene's label. */
val SceneItem.buttonText: CharSequence get() = sceneLabel

/** The rows of the list a card sits in. */
fun com.drakeet.multitype.MultiTypeAdapter.items(): List<Any> = items
