/*
 * Shows a detail screen with a toolbar titled by the share_strategy string and a back control,
 * wired to its own presenter and model types. The loading and message callbacks from the View
 * contract do nothing here.
 */
package com.ixsarex.mhexpress.module.find.strategy.strategydetail;

import android.content.Context;
import android.content.Intent;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;

public class StrateDetailActivity extends ToolbarActivity<StrateDetailPresenter, StrateDetailModel>
        implements StrateDetailContract.View {
    @Override
    protected int getLayout() {
        return R.layout.activity_strate_detail;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.share_strategy);
    }

    @Override
    protected boolean isBack() {
        return true;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {

    }

    /**
     * Builds an explicit Intent with no extras, so the screen gets no data from its caller.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, StrateDetailActivity.class);
        context.startActivity(starter);
    }
}
