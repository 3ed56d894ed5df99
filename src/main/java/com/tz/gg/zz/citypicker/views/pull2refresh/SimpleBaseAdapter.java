package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with header views above its data rows: {@link #headerViews} maps each header's
 * view type (its key) to its view, in order; subclasses make and bind the data rows.
 */
public abstract class SimpleBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final SparseArray<View> headerViews = new SparseArray<>();
    public List<T> dataList = new ArrayList<>();

    public int getHeaderCount() {
        return headerViews.size();
    }

    /** The data row at a data position (not counting the headers). */
    public T getItem(int dataPosition) {
        return dataList.get(dataPosition);
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? headerViews.keyAt(position) : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View header = headerViews.get(viewType);
        if (header != null) {
            if (header.getParent() instanceof ViewGroup) ((ViewGroup) header.getParent()).removeView(header);
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return onCreateDataHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int dataPosition = position - getHeaderCount();
        if (dataPosition >= 0) onBindData((VH) holder, dataPosition, dataList.get(dataPosition));
    }

    protected abstract VH onCreateDataHolder(ViewGroup parent);

    protected abstract void onBindData(VH holder, int dataPosition, T item);
}
