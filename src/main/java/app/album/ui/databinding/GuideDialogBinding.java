package app.album.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.StaticViewBinding;
import cn.hpkandroidsma.glactsio.R;

/** Binding of layout cleanupx_dialog_album_guide: the album guide's animated steps and its last page. */
public abstract class GuideDialogBinding extends StaticViewBinding {

    public final View resultGroup;
    public final LottieAnimationView animationView;
    public final TextView messageView;
    public final View nextButton;
    public final View contentGroup;
    public final TextView descriptionView;
    public final View dismissButton;
    public final View exitButton;

    protected GuideDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        resultGroup = root.findViewById(R.id.resultGroup);
        animationView = root.findViewById(R.id.animationView);
        messageView = root.findViewById(R.id.messageView);
        nextButton = root.findViewById(R.id.nextButton);
        contentGroup = root.findViewById(R.id.contentGroup);
        descriptionView = root.findViewById(R.id.descriptionView);
        dismissButton = root.findViewById(R.id.dismissButton);
        exitButton = root.findViewById(R.id.exitButton);
    }

    public static GuideDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cleanupx_dialog_album_guide, root, attachToRoot);
    }
}
