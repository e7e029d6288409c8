/*
 * Displays the given list of search words, one TextView row each, and forwards row taps to an
 * optional listener along with the tapped view and the position the row was bound at. The adapter
 * keeps the caller's list, not a copy, so the row count and text follow that list.
 */
package com.ixsarex.mhexpress.module.home.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsarex.mhexpress.R;

import java.util.ArrayList;

/**
 * RecyclerView adapter that shows one search history word per row. The list sits under a header,
 * so the click reports the row's index in the history list, not its place in the RecyclerView.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchHolder> {
    private LayoutInflater inflater;
    private ArrayList<String> historyWords;
    /**
     * May stay unset; row taps are then ignored.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public SearchAdapter(Context mContext, ArrayList<String> historyWords) {
        this.historyWords = historyWords;
        inflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHolder(inflater.inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, final int position) {
        // position is the adapter position at bind time; the listener built below captures it, so
        // it reports that value until the row is bound again.
        holder.mTextView.setText(historyWords.get(position));
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickLitener != null) {
                mOnItemClickLitener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty history list gives no rows.
        return historyWords.size();
    }

    class SearchHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        public SearchHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.tv_history);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
