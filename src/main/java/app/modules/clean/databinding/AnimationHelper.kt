package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.cleanup.media.databinding.MediaChildBinding
import cn.hpkandroidsma.glactsio.R

/** Binding implementation of layout cleanup_item_media_child: finds the views of [MediaChildBinding] by id. */
class AnimationHelper(component: DataBindingComponent?, root: View) : MediaChildBinding(
    component,
    root,
    root.findViewById(R.id.cover),
    root.findViewById(R.id.video_mark),
    root.findViewById(R.id.check_box),
    root.findViewById(R.id.modify_time)
)
