package com.vellafen.sceneslib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.CleanHeaderBinding;
import app.ui.binding.HeaderBinding2;
import app.ui.binding.NetworkCheckBinding;
import app.ui.binding.PerRequireSettingBinding;
import com.vellafen.sceneslib.databinding.ScenesLayoutApShareBinding;
import app.ui.binding.CoolDownBinding;
import app.ui.binding.LandingHeaderReportBinding;
import app.core.scenes.databinding.NetworkTestBinding;
import app.ui.binding.SecurityCheckBinding;
import app.ui.binding.SignalBoostBinding;
import app.ui.binding.SpeedHeaderBinding;
import app.ui.binding.TaskFragmentBinding;
import app.ui.binding.TaskLottieBinding;
import app.ui.binding.WifiDeviceLayout;
import app.ui.binding.LandingGuideLayout;
import app.ui.binding.WifiDeviceDetailLayout;
import app.main.cleanup.binding.HomeFooterViews;
import app.lib.scenes.databinding.ScenesFragmentNetworkCheckBinding;
import cn.hpkandroidsma.glactsio.R;
import com.vellafen.sceneslib.databinding.HeaderCleanBinding;
import com.vellafen.sceneslib.databinding.HeaderDefaultBinding;
import com.vellafen.sceneslib.databinding.ItemTaskBinding;
import com.vellafen.sceneslib.databinding.LandingContentNewsBinding;
import com.vellafen.sceneslib.databinding.LandingNewsBinding;
import lib.sdk.scenes.databinding.ScenesActivityScenesContainerBinding;

/** Data-binding mapper of the scene page's layouts: each layout to its binding. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.scenes_layout_ap_share) {
            return new ScenesLayoutApShareBinding(component, view);
        }
        if (layoutId == R.layout.scenes_layout_header_ap) {
            return new HeaderBinding2(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_header_network_check) {
            return new NetworkCheckBinding((o00OOO0O.oo00o000.DataBindingComponent) component, view);
        }
        if (layoutId == R.layout.scenes_layout_setting_per_require) {
            return new PerRequireSettingBinding(component, view);
        }
        if (layoutId == R.layout.scenes_activity_envelope_test) {
            return new app.ui.binding.FrameBindingImpl(component, view);
        }
        if (layoutId == R.layout.scenes_activity_scenes_container) {
            return new ScenesActivityScenesContainerBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_scenes_anim) {
            return new TaskLottieBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_cool_down) {
            return new CoolDownBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_junk) {
            return new app.ui.binding.JunkBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_content_one_key_clean) {
            return new app.ui.binding.RedPacketDialogBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_header_one_key_clean) {
            return new app.ui.binding.OneKeyCleanHeaderBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_task) {
            return new TaskFragmentBinding(component, view);
        }
        if (layoutId == R.layout.scenes_item_task) {
            return new ItemTaskBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_news) {
            return new LandingNewsBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_content_news) {
            return new LandingContentNewsBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_header_default) {
            return new HeaderDefaultBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_header_clean) {
            return new HeaderCleanBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_header_speed) {
            return new SpeedHeaderBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_signal_boost) {
            return new SignalBoostBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_security_check) {
            return new SecurityCheckBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_network_check) {
            return new ScenesFragmentNetworkCheckBinding(component, view);
        }
        if (layoutId == R.layout.scenes_item_wifi_device) {
            return new WifiDeviceLayout(component, view);
        }
        if (layoutId == R.layout.scenes_item_landing_guide) {
            return new LandingGuideLayout(component, view);
        }
        if (layoutId == R.layout.scenes_item_wifi_device_detail) {
            return new WifiDeviceDetailLayout(component, view);
        }
        if (layoutId == R.layout.scenes_item_home_footer) {
            return new HomeFooterViews(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_content_report) {
            return new CleanHeaderBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_network_test) {
            return new NetworkTestBinding(component, view);
        }
        if (layoutId == R.layout.scenes_fragment_landing_header_report) {
            return new LandingHeaderReportBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
