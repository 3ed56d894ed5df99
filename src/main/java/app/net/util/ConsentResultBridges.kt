// The permission answer's fields under the names the consent handler reads.
package app.net.util

import app.consent.model.ConsentResult

/** The permission was granted. */
val ConsentResult.accepted: Boolean get() = granted

/** The permission was denied, and may be asked for again. */
val ConsentResult.rejected: Boolean get() = !granted && shouldShowRequestPermissionRationale
