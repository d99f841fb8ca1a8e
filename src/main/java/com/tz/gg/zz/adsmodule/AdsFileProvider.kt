package com.tz.gg.zz.adsmodule

import support.content.provider.BaseFileProvider

class AdsFileProvider : BaseFileProvider()
