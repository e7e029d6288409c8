/*
 * Turns a list of tag strings into RecyclerView cells. Each holder inflates one tag layout and
 * caches its TextView, and each bind copies the string at that position into the cell.
 */
package com.ixsarex.mhexpress.module.home.topicalgroup;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;

import java.util.List;

/**
 * 标签列表（横向），每个标签一格。列表由调用方持有并在原地改写后刷新。
 */
public class TopicalGroupAdapter extends RecyclerView.Adapter<TopicalGroupAdapter.TagHolder> {

    private LayoutInflater mInflater;
    /**
     * This is the same list object the caller passed in, not a copy. Both the item count and the
     * cell text are read from it on every layout pass, so it must not be null.
     */
    private List<String> mTags;

    public TopicalGroupAdapter(Context context, List<String> tags) {
        mTags = tags;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TagHolder(mInflater.inflate(R.layout.item_topical_group_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(TagHolder holder, int position) {
        // The position indexes the list directly. If the list shrinks without a notify call, a
        // stale position here throws IndexOutOfBoundsException.
        holder.tvTag.setText(mTags.get(position));
    }

    @Override
    public int getItemCount() {
        return mTags.size();
    }

    class TagHolder extends RecyclerView.ViewHolder {
        TextView tvTag;

        TagHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once per holder and reused each time the holder is
            // recycled for another tag.
            tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
        }
    }
}
