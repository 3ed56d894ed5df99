/*
 * Inherits all behaviour from the AndroidX FileProvider without overriding anything.
 */
package com.tz.gg.zz.adsmodule

import androidx.core.content.FileProvider

class AdsFileProvider : FileProvider()
