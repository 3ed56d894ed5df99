/*
 * Combines the tool-chain interceptor contract with ARouter's IProvider, so interceptors can be
 * served as routed providers.
 */
package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import app.base.kit.core.lib.tool.ToolChain

interface ToolInterceptor : ToolChain.Interceptor, IProvider
