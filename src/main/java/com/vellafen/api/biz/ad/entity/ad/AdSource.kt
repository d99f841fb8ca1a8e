package com.vellafen.api.biz.ad.entity.ad

/**
 * The ad network an ad came from.
 */
enum class AdSource {
    UNKNOWN,
    GDT,
    M_JUHE,
    VIVO,
    ADMOB,
    BAIDU,
    MI,
    SIGMOB,
    MTG,
    OPPO,
    TOPON,
    HEAD_LINE,
    IRONS,
    KUAISHOU
}
