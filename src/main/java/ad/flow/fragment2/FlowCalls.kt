// The flow path member the close-ad flow factory (FlowFragmentFactory) names: its event parameters.
package ad.flow.fragment2

import com.tz.gg.appproxy.config.bean.FlowPath

/** The flow's event parameters. */
internal val FlowPath.param: Map<String, String>
    get() = getParam()
