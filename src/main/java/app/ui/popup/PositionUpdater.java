package app.ui.popup;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Objects;

/**
 * Runs once after a layout of the popup's content. It records the laid-out size and, if allowed,
 * repositions the window that is showing.
 */
public class PositionUpdater implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BasePopup popup;

    public PositionUpdater(BasePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so each registration fires only once; apply and
        // showAtAnchor each add a new one.
        popup.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // 布局完成后记录contentView的实际宽高
        popup.width = popup.getContentView().getWidth();
        popup.height = popup.getContentView().getHeight();
        Objects.requireNonNull(popup);
        // Clearing this flag stops later showAtAnchor calls from registering another delayed
        // measurement.
        popup.measureOnLayout = false;
        // 正在显示且需要更新位置时，重新计算偏移并更新
        if (popup.isShowing()) {
            // Repositioning happens only while the window is showing and only after showAtAnchor
            // has set updateOnLayout.
            if (popup.updateOnLayout) updatePosition();
        }
    }

    private void updatePosition() {
        int width = popup.width;
        int height = popup.height;
        View anchorView = popup.anchorView;
        int vertMode = popup.verticalGravity;
        int horizMode = popup.horizontalGravity;
        int xOffset = popup.xOffset;
        int yOffset = popup.yOffset;
        // The method returns early if the window has not been built, before any offset is
        // computed.
        if (popup.popupWindow == null) return;
        // x轴偏移
        int showX = popup.calculateXOffset(anchorView, horizMode, width, xOffset);
        //Y轴偏移处理
        int showY = popup.calculateYOffset(anchorView, vertMode, height, yOffset);
        // 更新下
        popup.popupWindow.update(anchorView, showX, showY, width, height);
    }
}
