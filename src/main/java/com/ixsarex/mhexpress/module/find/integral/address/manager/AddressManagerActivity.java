/*
 * Shows the user's saved addresses in a RecyclerView and lets the user add, edit, delete or mark a
 * default address. onResume calls getDate, which asks the presenter for the list; the presenter
 * answers through getAddress, which refills mAddressBeen, the same list object the adapter
 * renders. Delete and set-default requests also go through the presenter, and on success each
 * calls getDate again, so the screen always redraws from a fresh server list. While the static
 * isPrize flag is true, tapping a row copies that address into ReceiveActivty's static fields and
 * closes the screen.
 */
package com.ixsarex.mhexpress.module.find.integral.address.manager;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.AddressListBean;
import com.ixsarex.mhexpress.common.dialog.DialogItem;
import com.ixsarex.mhexpress.common.model.DeleteAddressModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.common.widgets.tips.TipsHelper;
import com.ixsarex.mhexpress.module.find.integral.address.add.NewAddressActivity;
import com.ixsarex.mhexpress.module.mine.prize.getprizereceive.ReceiveActivty;

import java.util.ArrayList;

/**
 * 功 能：  地址管理 Activity
 */
public class AddressManagerActivity extends ToolbarActivity<AddressManagerPresenter, AddressManagerModel>
        implements AddressManagerContract.View, AddressAdapter.OnItemClickLitener {
    /**
     * Handed to the adapter at construction and only changed in place with clear/addAll, never
     * reassigned, so a position from the adapter indexes this list directly.
     */
    private ArrayList<AddressListBean.ResponsesBean> mAddressBeen = new ArrayList<>();
    private AddressAdapter adapter;
    //列表为空显示
    TipsHelper mTipsHelper;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.activity_address_manager) CoordinatorLayout coordinatorLayout;
    /**
     * Static and only read in this class, so it keeps its value across instances until other code
     * resets it; while true, a row tap picks an address for ReceiveActivty instead of doing
     * nothing.
     */
    public static boolean isPrize = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_address_manager;
    }

    @Override
    protected void initView() {
        mTipsHelper = createTipsHelper(recyclerView);
        getTvTitle().setText(getString(R.string.activty_host));
        // The adapter holds this exact list, which is why getAddress refills it instead of
        // building a new one.
        adapter = new AddressAdapter(this, mAddressBeen);
        adapter.setOnItemClickLitener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {
        mTipsHelper.showLoading(true);
    }

    @Override
    public void hideLoading() {
        mTipsHelper.hideError();
        mTipsHelper.hideEmpty();
        mTipsHelper.hideEmptyType();
        mTipsHelper.hideLoading();
    }

    @Override
    public void showMessage(String msg) {
        // Only these five connection-type messages get the full error panel, whose retry action
        // reloads through getDate; any other text, such as a server-side refusal, is just a toast.
        if (msg.equals(getString(R.string.connection_timed_out)) || msg.equals(getString(R.string.error))
                || msg.equals(getString(R.string.network_error)) || msg.equals(getString(R.string.connection_failed))
                || msg.equals(getString(R.string.certificate_validation_failed))) {
            mTipsHelper.showError(true, msg, view -> getDate());
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void getAddress(AddressListBean mAddressListBean) {
        // The old rows are replaced only now, so a row tapped while the reload is pending is still
        // in the list.
        mAddressBeen.clear();
        mAddressBeen.addAll(mAddressListBean.getResponses());
        // The list is already cleared here, so an empty response leaves no rows and the empty
        // panel shows; the presenter called hideLoading before this method, so nothing clears that
        // panel right away.
        if (mAddressListBean.getResponses().size() == 0) {
            mTipsHelper.showEmptyType(getString(R.string.no_address));
        }
        adapter.notifyDataSetChanged();
        adapter.initDate();
    }

    @Override
    public void updateDefaultAddress() {
        getDate();
    }

    @Override
    public void deleteAddress() {
        ToastUtils.showShort(R.string.delete_success);
        // All three receiver fields are blanked after any successful delete, whichever address was
        // removed.
        ReceiveActivty.username = "";
        ReceiveActivty.tel = "";
        ReceiveActivty.addr = "";

        getDate();
    }

    @Override
    public void onItemClick(View view, int position, boolean isChecked) {
        // Outside prize mode a row tap has no effect.
        if (isPrize) {
            ReceiveActivty.username = mAddressBeen.get(position).getConsignee();
            ReceiveActivty.tel = mAddressBeen.get(position).getMobile();
            ReceiveActivty.addr = mAddressBeen.get(position).getAddressDetail();

            finish();
        }
    }

    @Override
    public void onDefaultClick(View view, int position, boolean checkedDefault) {
        //修改视图
        for (int i = 0; i < adapter.getIsSelected().size(); i++) {
            if (i != position) {
                adapter.getIsSelected().put(i, false);
            }
        }
        //提交默认地址
        DeleteAddressModel deleteAddressModel = new DeleteAddressModel();
        deleteAddressModel.setAddressId(mAddressBeen.get(position).getAddressId());
        mPresenter.updateDefaultAddress(deleteAddressModel);

        adapter.getIsSelected().put(position, true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume is what makes an address added or edited in NewAddressActivity
        // show up when the user comes back.
        getDate();
    }

    @Override
    public void getDate() {
        // This clears any error or empty panel left by the last load before showing the spinner.
        hideLoading();
        mTipsHelper.showLoading(true);
        mPresenter.getAddress();

    }

    @Override
    public void onClearAddress(View view, int position) {
        // Deletion needs confirmation; only the confirm button sends the request, using the
        // position captured when the dialog opened.
        DialogItem dialog = new DialogItem(AddressManagerActivity.this);
        ((TextView) (dialog.findViewById(R.id.tv_dialog_content))).setText(R.string.delete_tip);

        TextView tv_dialog_cancel = ((TextView) (dialog.findViewById(R.id.tv_dialog_cancel)));
        tv_dialog_cancel.setText(R.string.cancel);
        tv_dialog_cancel.setOnClickListener(v -> dialog.dismiss());

        TextView tv_dialog_enter = ((TextView) (dialog.findViewById(R.id.tv_dialog_enter)));
        tv_dialog_enter.setText(R.string.mine_update_pwd_enter);
        tv_dialog_enter.setOnClickListener(v -> {
            DeleteAddressModel deleteAddressModel = new DeleteAddressModel();
            deleteAddressModel.setAddressId(mAddressBeen.get(position).getAddressId());
            mPresenter.deleteAdress(deleteAddressModel);
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onUpdateAddress(View view, int position) {
        // Editing opens NewAddressActivity with the existing address id, whereas adding goes
        // through onClick below.
        NewAddressActivity.start(this, mAddressBeen.get(position).getAddressId());
    }

    @SuppressWarnings("ResourceType")
    @OnClick(R.id.add_address_linear)
    public void onClick() {
        Intent intent = new Intent(this, NewAddressActivity.class);
        // The add path passes only the "type" extra with 1001 and no address id.
        intent.putExtra("type", 1001);
        startActivity(intent);
    }
}
