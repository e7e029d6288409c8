/*
 * Tag adapter for a FlowLayout that inflates one layout_tags_item TextView per string and reports
 * a tap with the tag's own text. Because String is final, T can only be String.
 */
package com.ixsarex.mhexpress.module.home.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.flowlayout.FlowLayout;
import com.ixsarex.mhexpress.common.widgets.flowlayout.TagAdapter;

import java.util.List;

public class HotTagAdapter<T extends String> extends TagAdapter<T> {

    private OnTagItemClickLitener onTagItemClickLitener;

    public HotTagAdapter(List<T> datas, OnTagItemClickLitener onTagItemClickLitener) {
        super(datas);
        this.onTagItemClickLitener = onTagItemClickLitener;
    }

    public HotTagAdapter(T[] datas, OnTagItemClickLitener onTagItemClickLitener) {
        super(datas);
        this.onTagItemClickLitener = onTagItemClickLitener;
    }

    @Override
    public View getView(FlowLayout parent, int position, T o) {
        // Passing the parent with attachToRoot false gives the view the parent's layout params
        // without adding it here.
        TextView mTags = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tags_item, parent, false);
        mTags.setText(o);
        // The listener is read when the tap happens, so a null listener is allowed and the tap
        // then does nothing.
        mTags.setOnClickListener((view) -> {
            if (onTagItemClickLitener != null) onTagItemClickLitener.onTagItemClick(view, o);
        });
        return mTags;
    }

    /// ------------------接口-------------------------------

    public interface OnTagItemClickLitener {
        void onTagItemClick(View view, String keyString);
    }
}
