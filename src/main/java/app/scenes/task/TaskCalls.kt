// The task page reports its outcome through ActionCallback under the name onAction.
package app.scenes.task

import app.adapt.model.ActionCallback

internal fun <A, B> ActionCallback<A, B>.onAction(a: A, b: B) = invoke(a, b)
