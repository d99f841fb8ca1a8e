package app.config.mapping

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE

/**
 * CFGCODE 的转换：
 * 1、code -> CFGCODE
 * 2、CFGTYPE -> code
 */
object CfgMapper {

    /**
     * 将 int 码转换成 CFGCODE 枚举，未知码按 FAIL_CONNECT_ERROR 处理
     */
    @JvmStatic
    fun toCfgCode(code: Int): CFGCODE {
        return when (code) {
            0 -> CFGCODE.SUCCESS
            1 -> CFGCODE.FAIL_TASKING
            2 -> CFGCODE.FAIL_EXPIRES
            3 -> CFGCODE.FAIL_NET
            4 -> CFGCODE.FAIL_CONNECT_ERROR
            5 -> CFGCODE.FAIL_CONFIG_ERROR
            6 -> CFGCODE.FAIL_APIGET
            7 -> CFGCODE.FAIL_DEBUG
            8 -> CFGCODE.FAIL_ADFLAG
            else -> CFGCODE.FAIL_CONNECT_ERROR
        }
    }

    /**
     * 将 CFGTYPE 枚举转换为 code（按枚举顺序）
     */
    @JvmStatic
    fun toCfgTypeIndex(type: CFGTYPE): Int {
        return when (type.ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
