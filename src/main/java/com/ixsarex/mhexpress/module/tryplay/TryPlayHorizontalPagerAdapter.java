/*
 * Supplies four identical pages to the fragment's cycling pager. Each page is a freshly inflated
 * layout with a bad and a good button, tinted like the fragment's buttons. The adapter itself
 * listens to both buttons on every page and forwards any tap to the one registered
 * OnItemClickLitener.
 */
package com.ixsarex.mhexpress.module.tryplay;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.widgets.IconButton;

class TryPlayHorizontalPagerAdapter extends PagerAdapter implements View.OnClickListener {

	private Context mContext;
	private LayoutInflater mLayoutInflater;
	/**
	 * Null until setOnItemClickLitener is called; taps are ignored while it is null.
	 */
	private OnItemClickLitener mOnItemClickLitener;

	public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
		this.mOnItemClickLitener = onItemClickLitener;
	}

	public interface OnItemClickLitener {
		void onItemClick(View view, int position);
	}

	TryPlayHorizontalPagerAdapter(Context context) {
		this.mContext = context;
		mLayoutInflater = LayoutInflater.from(this.mContext);
	}

	@Override
	public int getCount() {
		// A fixed page count. Position plays no part in building a page, so all four look the
		// same.
		return 4;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so equality of view and key is
		// enough.
		return view.equals(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		// Inflated without attaching to the container and added explicitly below, so the returned
		// object is exactly the view that destroyItem later removes.
		View itemView = mLayoutInflater.inflate(R.layout.item_try_play_pager, container, false);
		final IconButton btnTryPlayBad = (IconButton) itemView.findViewById(R.id.btn_try_play_bad);
		final IconButton btnTryPlayGood = (IconButton) itemView.findViewById(R.id.btn_try_play_good);
		btnTryPlayBad.setSupportBackgroundTintList(mContext.getResources().getColorStateList(R.color.btn_try_play_bad_color));
		btnTryPlayBad.setSupportBackgroundTintMode(PorterDuff.Mode.SRC_IN);
		btnTryPlayBad.setOnClickListener(this);
		btnTryPlayGood.setSupportBackgroundTintList(mContext.getResources().getColorStateList(R.color.btn_try_play_good_color));
		btnTryPlayGood.setSupportBackgroundTintMode(PorterDuff.Mode.SRC_IN);
		btnTryPlayGood.setOnClickListener(this);
		container.addView(itemView);
		return itemView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public void onClick(View v) {

		if (mOnItemClickLitener != null) {
			// Passes the clicked button and position 1, whichever page or button was tapped.
			mOnItemClickLitener.onItemClick(v, 1);
		}

	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager treat every existing page as gone on a data change, so all
		// pages are rebuilt.
		return PagerAdapter.POSITION_NONE;//这个方法主要用于数据更新的时候（如notifyDataSetChanged()时），会逐项调用getItemPosition()检查其Position。
	}

}
