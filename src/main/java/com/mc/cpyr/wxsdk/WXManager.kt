package com.mc.cpyr.wxsdk

/** Handle of the app's WeChat module, handed to the WeChat share step. */
class WXManager
