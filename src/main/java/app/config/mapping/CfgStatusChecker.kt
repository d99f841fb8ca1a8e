package app.config.mapping

import app.holder.FeatureFlags
import com.vimedia.core.kinetic.api.Constant.CFGCODE

class CfgStatusChecker : FeatureFlags {
    /**
     * 状态码是否属于网络、连接、配置、接口或广告标志类失败
     */
    override fun isVisible(statusIndex: Int): Boolean {
        return when (CfgMapper.toCfgCode(statusIndex)) {
            CFGCODE.FAIL_NET,
            CFGCODE.FAIL_CONNECT_ERROR,
            CFGCODE.FAIL_CONFIG_ERROR,
            CFGCODE.FAIL_APIGET,
            CFGCODE.FAIL_ADFLAG -> true

            else -> false
        }
    }

    override fun isActive(statusIndex: Int): Boolean {
        return CfgMapper.toCfgCode(statusIndex) == CFGCODE.FAIL_TASKING
    }

    override fun isAllowed(statusIndex: Int): Boolean {
        return CfgMapper.toCfgCode(statusIndex) == CFGCODE.FAIL_EXPIRES
    }

    override fun isEnabled(statusIndex: Int): Boolean {
        return CfgMapper.toCfgCode(statusIndex) == CFGCODE.SUCCESS
    }
}
