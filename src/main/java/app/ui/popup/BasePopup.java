/*
 * Wraps a PopupWindow that is placed relative to an anchor view. apply builds the window lazily.
 * It inflates or reuses the content view, resolves width and height to pixels, installs touch and
 * key handling based on outsideTouchable, and registers a PositionUpdater. showAtAnchor stores the
 * anchor and the gravity codes, then computes drop-down offsets with calculateXOffset and
 * calculateYOffset. Once layout finishes, PositionUpdater writes the real size back and
 * repositions the window with the same methods. Every instance must also be an EasyPopup, because
 * apply casts this to that type.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;

import app.text.codec.StringDecoder;
import com.tz.gg.zz.lock.v.popup.EasyPopup;

/**
 * T is the concrete subclass, so that apply can return it for chained calls.
 */
public abstract class BasePopup<T extends BasePopup> implements OnDismissListener {

    /**
     * 上下文
     */
    public Context context;
    /**
     * PopupWindow对象
     */
    public PopupWindow popupWindow;
    /**
     * PopupWindow的contentView
     */
    public View contentView;
    /**
     * popup 的宽高
     */
    public int width = LayoutParams.WRAP_CONTENT, height = LayoutParams.WRAP_CONTENT;
    /**
     * 资源布局
     */
    public int layoutId;

    /**
     * 是否获取焦点，默认是true
     */
    public boolean focusable = true;
    /**
     * 外部是否可以点击消失
     */
    public boolean outsideTouchable = true;

    /**
     * 消失监听
     */
    public OnDismissListener dismissListener;

    // ********************** 下面是一些特点属性 *****************************


    /**
     * anchor view
     */
    public View anchorView;
    /**
     * X轴的偏移位置
     */
    public int xOffset;
    /**
     * Y轴的偏移位置
     */
    public int yOffset;

    // 剧中方式
    public int verticalGravity = 2;
    /**
     * Gravity codes used by the offset methods. Vertically: 0 centre, 1 above, 2 below, 3
     * top-aligned, 4 bottom-aligned. Horizontally: 0 centre, 1 left of the anchor, 2 right of it,
     * 3 left-aligned, 4 right-aligned. The defaults are below and left of the anchor.
     */
    public int horizontalGravity = 1;

    // 还有一些控制的属性
    /**
     * 是否在布局后重新获取宽高
     */
    public boolean measureOnLayout = false;
    /**
     * 是否在布局后开启位置更新
     */
    public boolean updateOnLayout = false;

    /**
     * 展示在目标view的位置
     *
     * @param targetView 目标view
     * @param vertMode   垂直方向的对齐方式
     * @param horizMode  水平方向的对齐方式
     */
    public void showAtAnchor(View targetView, int vertMode, int horizMode) {
        // 第一次时将其置为true
        if (!updateOnLayout) {
            // Once this is set, the layout listener moves the shown window to fit its laid-out
            // size.
            updateOnLayout = true;
        }
        if (popupWindow == null) {
            // apply throws IllegalArgumentException if no content view was given and either
            // layoutId is 0 or context is null.
            apply();
        }
        anchorView = targetView;
        this.xOffset = 0;
        this.yOffset = 0;
        verticalGravity = vertMode;
        horizontalGravity = horizMode;

        // The horizontal base offset is passed as the literal 0 and the vertical one as yOffset,
        // which was just reset to 0. Example: anchor 100x40 and popup 60x30, both centred, give x
        // = 50-30 = 20 and y = -(20+15) = -35.
        int showX = calculateXOffset(targetView, horizontalGravity, width, 0);
        int showY = calculateYOffset(targetView, verticalGravity, height, yOffset);
        // 判断是否需要延迟添加
        if (measureOnLayout) {
            // apply has already registered one updater; this adds a second one for the delayed
            // measurement.
            getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new PositionUpdater(this));
        }
        // With NO_GRAVITY the offsets are measured from the anchor's bottom-left corner, so
        // "below" needs no vertical shift.
        popupWindow.showAsDropDown(targetView, showX, showY, Gravity.NO_GRAVITY);
    }

    /**
     * window 是否在显示
     */
    public boolean isShowing() {
        // Returns false before apply has created the window.
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * 关闭
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * x轴偏移
     */
    public final int calculateXOffset(View targetView, int gravity, int width, int offset) {
        switch (gravity) {
            case 0: // 水平居中对齐
                // Integer division here can drop half a pixel when a width is odd.
                offset += targetView.getWidth() / 2 - width / 2;
                break;
            case 2: // 放在锚点右侧
                offset += targetView.getWidth();
                break;
            case 1: // 放在锚点左侧
                offset -= width;
                break;
            case 3: // 左边对齐
                break;
            case 4: // 右边对齐
                // Moves the popup left by (width - anchorWidth) so that the right edges line up;
                // the shift is negative when the popup is narrower than the anchor.
                offset -= width - targetView.getWidth();
                break;
        }

        return offset;
    }

    /**
     * Y轴偏移处理
     *
     * @param targetView 锚点view
     * @param gravity    对齐方式
     * @param height     展示的view的高度
     * @param offset     偏移
     */
    public final int calculateYOffset(View targetView, int gravity, int height, int offset) {
        switch (gravity) {
            case 0: // 垂直居中
                offset -= (targetView.getHeight() / 2 + height / 2);
                break;
            case 2: // 放在锚点下方
                break;
            case 1: // 放在锚点上方
                // Moving up by anchorHeight + height places the popup's bottom edge on the
                // anchor's top edge.
                offset -= (targetView.getHeight() + height);
                break;
            case 3: // 顶部对齐
                offset -= targetView.getHeight();
                break;
            case 4: // 底部对齐
                offset -= height;
                break;
        }

        return offset;
    }
    /**
     *  ******************** OnDismissListener *****************************
     */

    @Override
    public void onDismiss() {
        //如果父类需要在窗口消失的时候加一些其他代码，需要重写该方法
        if ((popupWindow != null) && popupWindow.isShowing()) {
            // This closes the window if it is still showing when the callback arrives.
            popupWindow.dismiss();
        }
        // The callback is forwarded to the listener set by the user, if there is one.
        if (dismissListener != null) dismissListener.onDismiss();
    }

    /**
     *  ******************** 构建 *****************************
     */

    public T apply() {
        // A window that already exists is reused, so calling apply again reconfigures it instead
        // of replacing it.
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
        }
        if (contentView == null) {
            if (layoutId != 0 && context != null) {
                // The layout is inflated without a parent, so root layout params from the XML are
                // not applied.
                contentView = LayoutInflater.from(context).inflate(layoutId, null);
            } else {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 118) + layoutId
                        + StringDecoder.decode(new byte[]{}, 36) + context);
            }
        }
        // contentView
        popupWindow.setContentView(contentView);

        // 宽和高
        if (width > 0 || width == LayoutParams.WRAP_CONTENT || width == LayoutParams.MATCH_PARENT) {
            popupWindow.setWidth(width);
        } else {
            popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
        }

        if (height > 0 || height == LayoutParams.WRAP_CONTENT || height == LayoutParams.MATCH_PARENT) {
            popupWindow.setHeight(height);
        } else {
            popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        }
        View view = this.getContentView();
        // 设置宽和高
        if (width <= 0 || height <= 0) {
            view.measure(0, 0);
            if (width <= 0) {
                width = view.getMeasuredWidth();
            }
            if (height <= 0) {
                height = view.getMeasuredHeight();
            }
        }
        // 布局改变监听
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new PositionUpdater(this));

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

        // 交给 EasyPopup 的监听器初始化视图
        View content = this.contentView;
        // Throws ClassCastException for any subclass that does not extend EasyPopup.
        EasyPopup popup = (EasyPopup) this;
        EasyPopup.OnViewCreatedListener listener = popup.viewCreatedListener;
        if (listener != null) {
            listener.onViewCreated(content, popup);
        }

        if (!this.outsideTouchable) {
            // The window is made focusable and given a null background, and both listeners are
            // installed. Back then dismisses the popup, while outside touches are consumed instead
            // of closing it.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);
            popupWindow.getContentView().setOnKeyListener(new BackKeyListener(this));
            popupWindow.setTouchInterceptor(new OutsideTouchListener(this));

        } else {
            popupWindow.setFocusable(this.focusable);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000)); // 设置背景透明就能点击外部消失
        }

        //消失监听
        popupWindow.setOnDismissListener(this);

        int sdkInt = Build.VERSION.SDK_INT;
        return (T) this;
    }

    /**
     * 获取contentView
     */
    public View getContentView() {
        // Returns null until apply has created the window.
        return popupWindow != null ? popupWindow.getContentView() : null;
    }
}
