package com.dn.dg.delegate

/** The app and device ids the safety check sends. */
interface ParamsDelegate {
    fun getProjectId(): String
    fun getImei(): String
    fun getOaid(): String
    fun getAppId(): String
    fun getAppKey(): String
    fun getChannel(): String
    fun getLsn(): String
}
