/*
 * Drives a try-play screen through three panels: a cycling pager of four pages, a second card and
 * a third card. A tap on either button of any pager page hides the pager and shows the second
 * card. From there the back button returns to the pager, and the ok button hides both to show the
 * third card. The register and login taps open their activities and finish the host activity. The
 * back icon goes through onBackPressed, which asks before finishing. Visibility of the bound views
 * is the only state these steps share.
 */
package com.ixsarex.mhexpress.module.tryplay;

import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseFragment;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.ixsarex.mhexpress.module.mine.login.LoginActivity;
import com.ixsarex.mhexpress.module.mine.register.RegisterActivity;

public class TryPlayFragment extends
		BaseFragment<TryPlayPresenter, TryPlayModel> implements TryPlayContract.View,
		TryPlayHorizontalPagerAdapter.OnItemClickLitener {

	@BindView(R.id.hicvp)
	HorizontalInfiniteCycleViewPager hicvp;
	@BindView(R.id.iv_try_play_back)
	AppCompatImageButton ivTryPlayBack;
	@BindView(R.id.btn_try_play_back)
	AppCompatButton btnTryPlayBack;
	@BindView(R.id.btn_try_play_ok)
	AppCompatButton btnTryPlayOk;
	@BindView(R.id.card_view_two)
	CardView cardViewTwo;
	@BindView(R.id.btn_try_play_reg)
	AppCompatButton btnTryPlayReg;
	@BindView(R.id.card_view_three)
	CardView cardViewThree;

	/**
	 * Kept as a field so its item listener can be set before the pager receives it in initView.
	 */
	private TryPlayHorizontalPagerAdapter mTryPlayHorizontalPagerAdapter;
	
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_try_play;
	}
	
	@Override
	protected void initView(android.view.View view) {
		
		mTryPlayHorizontalPagerAdapter = new TryPlayHorizontalPagerAdapter(getContext());
		mTryPlayHorizontalPagerAdapter.setOnItemClickLitener(this);
		hicvp.setAdapter(mTryPlayHorizontalPagerAdapter);
		// SRC_IN makes each colour state list replace the background's colour inside its shape.
		// The back button gets the bad colour; the ok and register buttons get the good one.
		btnTryPlayBack.setSupportBackgroundTintList(getResources().getColorStateList(R.color.btn_try_play_bad_color));
		btnTryPlayBack.setSupportBackgroundTintMode(PorterDuff.Mode.SRC_IN);
		btnTryPlayOk.setSupportBackgroundTintList(getResources().getColorStateList(R.color.btn_try_play_good_color));
		btnTryPlayOk.setSupportBackgroundTintMode(PorterDuff.Mode.SRC_IN);
		btnTryPlayReg.setSupportBackgroundTintList(getResources().getColorStateList(R.color.btn_try_play_good_color));
		btnTryPlayReg.setSupportBackgroundTintMode(PorterDuff.Mode.SRC_IN);
	}

	@Override
	protected void lazyLoad() {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(String message) {
		ToastUtils.showShort(message);
	}

	@Override
	public boolean onBackPressed() {
		// Only the negative button, labelled with the ok string, has a handler: it dismisses the
		// dialog and finishes the host activity. The positive button, labelled cancel, gets no
		// callback here.
		new MaterialDialog.Builder(getActivity())
				.content(R.string.try_pay_dialog_one_content)
				.positiveText(R.string.cancel)
				.negativeText(R.string.ok)
				.onNegative((dialog, which) -> {
					dialog.dismiss();
					getActivity().finish();
				}).show();
		// Returns true whichever button is later chosen, because the dialog only shows here and
		// the decision arrives afterwards in its callback.
		return true;
	}

	@OnClick({R.id.iv_try_play_back, R.id.btn_try_play_ok, R.id.btn_try_play_back, R.id.btn_try_play_reg, R.id.tv_try_play_login})
	public void onClick(android.view.View view) {
		switch (view.getId()) {
			case R.id.iv_try_play_back:
				onBackPressed();
				break;
			// Going back from the second card restores the pager and leaves the third card as it
			// was.
			case R.id.btn_try_play_back:
				cardViewTwo.setVisibility(android.view.View.GONE);
				hicvp.setVisibility(android.view.View.VISIBLE);
				break;
			case R.id.btn_try_play_ok:
				cardViewTwo.setVisibility(android.view.View.GONE);
				hicvp.setVisibility(android.view.View.GONE);
				cardViewThree.setVisibility(android.view.View.VISIBLE);
				break;
			// Register and login both finish the host activity after starting the next one, so
			// this screen is not left underneath it.
			case R.id.btn_try_play_reg:
				RegisterActivity.start(view.getContext());
				getActivity().finish();
				break;
			case R.id.tv_try_play_login:
				LoginActivity.start(view.getContext());
				getActivity().finish();
				break;
			default:
				break;
		}
	}

	/**
	 * View and position are ignored, so any button on any page leads to the same second card.
	 */
	@Override
	public void onItemClick(android.view.View view, int position) {
		hicvp.setVisibility(android.view.View.GONE);
		cardViewTwo.setVisibility(android.view.View.VISIBLE);
	}
}
