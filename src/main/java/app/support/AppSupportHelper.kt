/*
 * Exposes TransparentActivity's behaviour under this class's own name.
 */
package app.support

import app.transparent.TransparentActivity

class AppSupportHelper : TransparentActivity()
