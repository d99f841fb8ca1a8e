package app.hotspot.remote

import oo00OoO0.oOo0000.oOOOo0o
import oo0oOo0O.oooOOOO0.oooOOOO0.oO0Oo00.oO0oOOO_2

interface HotSpotApi {

    @oOOOo0o("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotSpots(): oO0oOOO_2<ApiResponse<HotWordData>>
}
