package app.config.update

import oo0oOo0O.oooOOOO0.oooOOOO0.oO0Oo00.oO0oOOO_2

interface ConfigApi {

    @oo00OoO0.oOo0000.oOOOo0o("appCfg/v31")
    fun fetchAppConfig(
        @oo00OoO0.oOo0000.ooo0oOo_2("value") requestValue: String,
    ): oO0oOOO_2<ApiResponse<ConfigBundle>>

    @oo00OoO0.oOo0000.oOOOo0o("/atActive/V1")
    fun fetchActive(
        @oo00OoO0.oOo0000.ooo0oOo_2("value") activeValue: String,
    ): oO0oOOO_2<ApiResponse<ActiveInfo>>
}
