/*
 * Joins Router.Interceptor with ARouter's IProvider, so one implementation can serve as both.
 */
package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import base.sdk.kit.core.tools.router.Router

interface ToolInterceptor : Router.Interceptor, IProvider
