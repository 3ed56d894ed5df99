// Stand-in for the ByteDance content SDK's feed widget base (internal, not served).
package dp.sdk.core.content.feature.widget;

import com.bytedance.sdk.dp.IDPWidget;

public abstract class BaseFeedWidget implements IDPWidget {
}
