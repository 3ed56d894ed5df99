/*
 * Routed main page that sets the status bar colour from a resource, asks the router for a Fragment
 * by path and adds it over the window content.
 */
package app.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import framework.core.common.base.ui.activity.BaseActivity
import framework.resources.common.R
import ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO

@Route(path = "/mirorio/pages/main")
class MainPageActivity: BaseActivity() {

    override fun initPage() {
        //修改状态栏颜色
        val statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBar)
        window.statusBarColor = statusBarColor
        //使用路由跳转获取Fragment
        val fragment = ARouter.getInstance().build(ooO00ooO.ooO00ooO(byteArrayOf(), 139)).navigation() as Fragment
        //将Fragment添加到页面内容区域
        supportFragmentManager.commit {
            // Hosting it in android.R.id.content means the activity needs no layout of its own.
            add(android.R.id.content, fragment, null)
        }
    }
}
