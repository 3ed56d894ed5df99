/*
 * Exposes ContainerActivity under a full-screen route path, adding nothing.
 */
package app.fullscreen

import app.container2.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/page/fullscreen/container")
class FullScreenContainerActivity: ContainerActivity() {

}
