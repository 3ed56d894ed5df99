package app.album.ui.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout cleanupx_dialog_video: the video preview's player. */
public abstract class CleanupxDialogVideoBinding extends StaticViewBinding {

    public final VideoView videoView;

    protected CleanupxDialogVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
        videoView = root.findViewById(R.id.videoView);
    }
}
