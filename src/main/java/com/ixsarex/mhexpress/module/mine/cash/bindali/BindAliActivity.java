/*
 * Screen where the user enters an Alipay account and real name, binds them through
 * BindAliPresenter, and on success moves on to WithDrawCashActivity. The balance arrives as an
 * Intent extra from start and is held in money. It is passed untouched to the withdraw screen,
 * together with the trimmed account and name captured at the last click. Empty input is rejected
 * with a toast before any request is made.
 */
package com.ixsarex.mhexpress.module.mine.cash.bindali;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.model.InputBindAliModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;
import com.ixsarex.mhexpress.http.HttpResultFunc;
import com.ixsarex.mhexpress.module.mine.cash.withdraw.WithDrawCashActivity;

public class BindAliActivity extends ToolbarActivity<BindAliPresenter, BindAliModel> implements BindAliContract.View {
    @BindView(R.id.ed_ali_account)
    EditText edAliAccount;
    @BindView(R.id.ed_real_name)
    EditText edRealName;
    @BindView(R.id.btn_bind)
    AppCompatButton btnBind;

    /**
     * Intent extra key shared by start and initView; both must use it for money to arrive.
     */
    private static final String MONEY="money";

    /**
     * Set on every bind click, even one that validation rejects, and read later in bindAliAccount.
     * The withdraw screen therefore gets the values from the most recent click.
     */
    private String aliAccount;
    private String realName;
    private String money;

    public static void start(Context context,String money){
        Intent intent=new Intent(context,BindAliActivity.class);
        intent.putExtra(MONEY,money);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_ali;
    }

    @OnClick({R.id.btn_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bind:
                aliAccount=edAliAccount.getText().toString().trim();
                realName=edRealName.getText().toString().trim();
                // Account is checked before name, so when both are empty only the account toast
                // appears.
                if (aliAccount.isEmpty()){
                    ToastUtils.showShort(getString(R.string.ali_empty));
                }else if (realName.isEmpty()){
                    ToastUtils.showShort(getString(R.string.name_empty));
                }else {
                    InputBindAliModel inputBindAliModel = new InputBindAliModel();
                    inputBindAliModel.setAplipayAccount(edAliAccount.getText().toString().trim());
                    inputBindAliModel.setRealName(edRealName.getText().toString().trim());
                    mPresenter.bindAliAccount(inputBindAliModel);
                }
                break;
            default:
        }
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.ali_bind);
        money=getIntent().getStringExtra(MONEY);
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
    public void showMessage(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void bindAliAccount() {
        // Success needs both onNext and the shared HttpResultFunc.errorCode equal to 200.
        // Otherwise the screen stays put without a message.
        if (HttpResultFunc.errorCode==200){
            WithDrawCashActivity.start(this,aliAccount,realName,money);
        }
    }

    @Override
    public void getDate() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
