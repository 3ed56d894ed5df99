package com.tz.gg.zz.adsmodule

import dhd.gk.k.FAFz

class AdsFileProvider : FAFz()
