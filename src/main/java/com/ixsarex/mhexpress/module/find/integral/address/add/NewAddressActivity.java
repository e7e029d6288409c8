/*
 * Lets the user create or edit a delivery address. The address id travels in the intent extra
 * "BUNDLE_KEY_ID". When the id is present, onResume asks the presenter to load that address, and
 * getAddressById fills the form and the region ids. Regions are picked in a bottom popup with tabs
 * for province, city and area, and streets are picked in a separate popup. Each list comes from
 * getAddress, which parses the bundled address.json into the parallel lists province and
 * addressList, and onItemClick stores the picked name and id for the current level. Saving
 * validates the form, hands an UpdateAddressModel to the presenter, and its success callbacks show
 * a toast and close the screen.
 */
package com.ixsarex.mhexpress.module.find.integral.address.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.ixsarex.mhexpress.R;
import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.ToolbarActivity;
import com.ixsarex.mhexpress.common.bean.AddressCityListBean;
import com.ixsarex.mhexpress.common.bean.GetAddressById;
import com.ixsarex.mhexpress.common.dialog.DialogItem;
import com.ixsarex.mhexpress.common.model.DeleteAddressModel;
import com.ixsarex.mhexpress.common.model.UpdateAddressModel;
import com.ixsarex.mhexpress.common.utils.ToastUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Acts both as the contract's view, receiving presenter results, and as the click listener for
 * rows in the popup's address list.
 */
public class NewAddressActivity extends ToolbarActivity<NewAddressPresenter, NewAddressModel> implements NewAddressContract.View, AddressListAdapter.OnItemClickLitener {

    /**
     * Display names of whatever level is listed right now, not only provinces. Index i matches
     * addressList index i, and the popup's adapter holds this same list.
     */
    private ArrayList<String> province = new ArrayList<>();
    private RecyclerView recycler_view;
    private TabLayout mTableLayout;
    /**
     * Index of the selected popup tab: 0 province, 1 city, 2 area. onItemClick uses it to decide
     * which name and id field to fill.
     */
    private int mType;
    private TextView mCancle;
    private PopupWindow mMPopupWindow;
    private AddressListAdapter mAddressAdapter;
    /**
     * Beans of the listed level, index-aligned with province, so a clicked row's id is read from
     * here.
     */
    private ArrayList<AddressCityListBean> addressList = new ArrayList<>();
    /**
     * JSON keys of the entries at the level being listed, used to look up each child object.
     */
    private ArrayList<String> listId = new ArrayList<>();
    /**
     * Empty cityId, provinceId and areaId mean that level is not chosen yet. A non-empty areaId
     * switches onItemClick into street mode and is required before the street popup opens.
     */
    private String cityId = "";
    private String provinceId = "";
    private String areaId = "";
    /**
     * Text prefix built from the levels already picked. For example, after a province A and a city
     * B it is " A B", and onItemClick appends the next name and shows it in tvAddress.
     */
    private String mAddress = "";

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    @BindView(R.id.et_addr_name)
    EditText etName;
    @BindView(R.id.et_addr_tel)
    EditText etTel;
    @BindView(R.id.tv_delete_address)
    TextView tvDeleteAddress;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.rl_province)
    RelativeLayout rlProvince;
    /**
     * Set when a street row is picked or when an existing address is loaded.
     */
    private String streetId;
    /**
     * Only filled when an existing address is loaded, and sent back unchanged on update.
     */
    private int isDefault;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_address;
    }

    @Override
    protected boolean isBack() {
        return true;
    }

    /**
     * A null addressId opens the screen in new-address mode, and every other method checks the
     * same extra to choose its mode.
     */
    public static void start(Context context, String addressId) {
        Intent intent = new Intent(context, NewAddressActivity.class);
        intent.putExtra("BUNDLE_KEY_ID", addressId);
        context.startActivity(intent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_update, menu);
        return true;
    }

    /**
     * Checks run in order: emoji in name or detail, then a phone length of exactly 11 characters
     * (digits are not checked), then the required fields. Only a fully valid form reaches the
     * presenter, and the method returns true in every case so the menu event counts as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        String username = etName.getText().toString();
        String tel = etTel.getText().toString();
        String street = tvStreet.getText().toString();
        String detail = etDetailAddress.getText().toString();

        if (isEmoji(username) || isEmoji(detail)) {
            ToastUtils.showShort(getString(R.string.input_eorro_msg));
            return true;
        }

        if (tel.length() != 11) {
            ToastUtils.showShort("手机号格式不正确");
        } else if (getIntent().getStringExtra("BUNDLE_KEY_ID") != null) {

            // Detail is not required, but province, city, area, street, name and phone must all be
            // non-empty.
            if (!provinceS.equals("")
                    && !city.equals("")
                    && !country.equals("")
                    && !street.equals("")
                    && !username.equals("")
                    && !tel.equals("")) {
                UpdateAddressModel updateAddressModel = new UpdateAddressModel();
                updateAddressModel.setAddressId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
                // Turns the int into text, for example 1 becomes "1", so an edit keeps the
                // address's default flag.
                updateAddressModel.setIsDefault(isDefault + "");
                updateAddressModel.setConsignee(username);
                updateAddressModel.setMobile(tel);
                updateAddressModel.setProvince(provinceS);
                updateAddressModel.setCity(city);
                updateAddressModel.setCounty(country);
                updateAddressModel.setStreet(street);
                updateAddressModel.setAddressDetail(detail);
                updateAddressModel.setPId(provinceId);
                updateAddressModel.setCityId(cityId);
                updateAddressModel.setSId(streetId);
                updateAddressModel.setCId(areaId);
                mPresenter.updateAddress(updateAddressModel);
            } else {
                ToastUtils.showShort(getString(R.string.address_mes1));
            }
        } else {

            // Same validation as the edit branch. The model carries no address id or default flag
            // here but still goes through updateAddress.
            if (!provinceS.equals("")
                    && !city.equals("")
                    && !country.equals("")
                    && !street.equals("")
                    && !username.equals("")
                    && !tel.equals("")) {
                UpdateAddressModel updateAddressModel = new UpdateAddressModel();
                updateAddressModel.setConsignee(username);
                updateAddressModel.setMobile(tel);
                updateAddressModel.setProvince(provinceS);
                updateAddressModel.setCity(city);
                updateAddressModel.setCounty(country);
                updateAddressModel.setStreet(street);
                updateAddressModel.setAddressDetail(detail);
                updateAddressModel.setPId(provinceId);
                updateAddressModel.setCityId(cityId);
                updateAddressModel.setSId(streetId);
                updateAddressModel.setCId(areaId);

                mPresenter.updateAddress(updateAddressModel);

            } else {
                ToastUtils.showShort(getString(R.string.address_mes1));
            }
        }

        return true;
    }

    /**
     * Names of the chosen province, city and area, filled by the picker or by a loaded address and
     * checked before saving.
     */
    String provinceS = "";
    String city = "";
    String country = "";

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.add_address);
        // throttleFirst lets only the first tap in each 3-second window through, so rapid taps
        // don't open several popups.
        RxView.clicks(rlProvince)
                .throttleFirst(3000L, TimeUnit.MILLISECONDS)
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Void aVoid) {
                        hideSoftKeyboard();
                        // The "province" type resets areaId, so the picker starts over in region
                        // mode.
                        showPoupWindow(new View(NewAddressActivity.this), "province");
                    }
                });

        // A new address has nothing to delete.
        if (getIntent().getStringExtra("BUNDLE_KEY_ID") == null) {
            tvDeleteAddress.setVisibility(View.GONE);
        }

        // Limits the detail address to about 60 characters. beforeTextChanged stores the text as
        // it was before each edit.
        etDetailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cursor positions after the edit, used to remove the character just before the
                // cursor.
                start = etDetailAddress.getSelectionStart();
                end = etDetailAddress.getSelectionEnd();
                // The length test reads temp, the text held before this edit, not s.
                if (temp.toString().length() > 60) {
                    ToastUtils.showShort("详细地址字数不能超过60字");
                    s.delete(start - 1, end);
                    int tempSelection = start;
                    // Writing s back fires this watcher again, and the saved position then
                    // restores the cursor.
                    etDetailAddress.setText(s);
                    etDetailAddress.setSelection(tempSelection);
                }
            }
        });
    }

    private CharSequence temp;


    /**
     * Bound by ButterKnife to two views, and separate from the adapter callback onItemClick(View,
     * int).
     */
    @OnClick({R.id.rl_street, R.id.tv_delete_address})
    void onItemClick(View view) {
        switch (view.getId()) {
            case R.id.rl_street:
                hideSoftKeyboard();
                // Streets sit under the chosen area in address.json, so the area id must be known
                // before they can be listed.
                if (areaId == null || areaId.isEmpty()) {
                    ToastUtils.showShort(getString(R.string.address_mes3));
                } else {
                    showPoupWindow(view, "street");
                }
                break;
            case R.id.tv_delete_address:

                // In new mode this view is hidden by initView, so the else branch just closes the
                // screen.
                if (getIntent().getStringExtra("BUNDLE_KEY_ID") != null) {
                    DialogItem dialogItem = new DialogItem(this);
                    ((TextView) dialogItem.findViewById(R.id.tv_dialog_content)).setText(R.string.delete_tip);
                    TextView cancel = (TextView) dialogItem.findViewById(R.id.tv_dialog_cancel);
                    cancel.setText(R.string.cancel);
                    cancel.setOnClickListener(v -> dialogItem.dismiss());
                    TextView enter = (TextView) dialogItem.findViewById(R.id.tv_dialog_enter);
                    enter.setText(R.string.mine_update_pwd_enter);
                    // Confirming sends the delete, and deleteAdress then toasts and finishes.
                    enter.setOnClickListener(v -> {
                        DeleteAddressModel deleteAddressModel = new DeleteAddressModel();
                        deleteAddressModel.setAddressId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
                        mPresenter.deleteAdress(deleteAddressModel);
                        dialogItem.dismiss();
                    });
                    dialogItem.show();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }


    /**
     * Builds the picker popup and fills its list. The load is posted, even with 0 delay, so it
     * runs after this method has created mAddressAdapter, which getAddress notifies.
     */
    private void showPoupWindow(View view, String type) {
        mType = 0;
        mAddress = "";
        new Handler().postDelayed(() -> {
            // A street load reads provinceId, cityId and areaId to reach the area's children. A
            // province load ignores the id and clears areaId so row clicks are treated as region
            // picks.
            if (type.equals("street")) {
                getAddress(provinceId, type);
            } else {
                areaId = "";
                getAddress(provinceId, type);
            }
        }, 0);

        View view1 = getLayoutInflater().inflate(R.layout.address_popupwindow, null);

        // The last argument makes the popup focusable, so it takes key input and the back key.
        mMPopupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mMPopupWindow.setTouchable(true);

        mMPopupWindow.setOutsideTouchable(true);


        // On older platform versions a PopupWindow only dismisses on an outside touch or back when
        // it has a background drawable.
        mMPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mMPopupWindow.setAnimationStyle(com.ixsarex.mhexpress.R.style.take_photo_anim);


        // Undoes the dimming set below once the popup closes by any route.
        mMPopupWindow.setOnDismissListener(() -> backgroundAlpha(1f));
        mMPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        recycler_view = (RecyclerView) view1.findViewById(com.ixsarex.mhexpress.R.id.recycler_view);
        mTableLayout = (TabLayout) view1.findViewById(com.ixsarex.mhexpress.R.id.tab_layout);
        mCancle = (TextView) view1.findViewById(com.ixsarex.mhexpress.R.id.tv_cancle);
        // Starts with one "choose" tab, and onItemClick adds a tab per picked level, up to three.
        mTableLayout.addTab(mTableLayout.newTab().setText(getString(R.string.choose)));
        // The adapter shares the province list, so getAddress refreshes it by mutating that list
        // and calling notifyDataSetChanged.
        mAddressAdapter = new AddressListAdapter(this, province);
        mAddressAdapter.setOnItemClickLitener(this);

        recycler_view.setHasFixedSize(true);

        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(mAddressAdapter);


        backgroundAlpha(0.5f);

        // Fires on user taps and when onItemClick selects a new tab. It reloads that level's list,
        // rebuilds mAddress from the levels above, then drops every tab after the selected one.
        mTableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mType = tab.getPosition();
                if (mType == 0) {
                    mAddress = "";
                    getAddress("", "province");
                } else if (mType == 1) {
                    mAddress = " " + provinceS;
                    getAddress(provinceId, "city");
                } else if (mType == 2) {
                    mAddress = " " + provinceS + " " + city;
                    getAddress(provinceId, "area");
                }

                // With three tabs and tab 0 selected, index 2 is removed before index 1 so the
                // second index stays valid.
                if (tab.getPosition() == 0 && mTableLayout.getTabCount() == 3) {
                    mTableLayout.removeTabAt(2);
                    mTableLayout.removeTabAt(1);

                } else {
                    // For example, with 3 tabs and tab 1 selected: i=0 and i=1 are skipped, and
                    // i=2 removes the last tab, leaving 2, which ends the loop.
                    for (int i = 0; i < mTableLayout.getTabCount(); i++) {
                        if (i > mTableLayout.getSelectedTabPosition()) {
                            mTableLayout.removeTabAt(mTableLayout.getTabCount() - 1);
                        }
                    }

                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mCancle.setOnClickListener(v -> {
            mMPopupWindow.dismiss();
        });

    }

    /**
     * Sets the activity window's alpha, 0.5 to dim behind the popup and 1 to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.alpha = bgAlpha; //0.0-1.0

        getWindow().setAttributes(lp);

    }

    /**
     * Relabels the current tab with the picked name. While areaId is empty it records a region
     * level, otherwise a street. Trace: picking a province adds tab 2 and selects it, which loads
     * cities; picking a city adds tab 3 and loads areas; picking an area sets areaId and, with 3
     * tabs present, closes the popup.
     */
    @Override
    public void onItemClick(View view, int position) {
        mTableLayout.getTabAt(mType).setText(province.get(position));
        if (areaId.equals("") && areaId.isEmpty()) {
            // Picking a region again clears any street chosen for the old area.
            tvStreet.setText("");
            mAddress = mAddress + " " + province.get(position);
            tvAddress.setText(mAddress);

            if (mType == 0) {
                provinceS = province.get(position);
                provinceId = addressList.get(position).getId();
            } else if (mType == 1) {
                city = province.get(position);
                cityId = addressList.get(position).getId();
            } else if (mType == 2) {
                country = province.get(position);
                areaId = addressList.get(position).getId();
            }

            if (mTableLayout.getTabCount() < 3) {
                mTableLayout.addTab(mTableLayout.newTab().setText(getString(R.string.choose)));
                mTableLayout.getTabAt(mTableLayout.getSelectedTabPosition() + 1).select();
            } else {
                mMPopupWindow.dismiss();
            }
        } else {
            // Street mode: record the street and close.
            streetId = addressList.get(position).getId();
            tvStreet.setText(province.get(position));
            mMPopupWindow.dismiss();

        }

    }


    /**
     * Re-reads and parses all of assets/address.json on each call. The file is an object keyed by
     * province id, each entry nesting "children" objects keyed by city id, area id and street id.
     * The id parameter selects the province, while cityId and areaId come from fields. The three
     * lists are cleared first, so a failed parse or an unknown type leaves them empty, and
     * notifyDataSetChanged runs only if nothing throws.
     */
    protected void getAddress(String id, String type) {
        addressList.clear();
        listId.clear();
        province.clear();
        try {
            Gson gson = new Gson();

            InputStream inputStream = getAssets().open("address.json");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            String jsonSource = "";
            // Line breaks are dropped when joining, which JSON parsing does not need.
            while ((line = bufferedReader.readLine()) != null) {
                jsonSource += line;
            }

            bufferedReader.close();
            inputStream.close();

            JSONObject jsonObject = new JSONObject(jsonSource);

            JSONArray jsonArray;

            if (type.equals("city")) {
                jsonArray = jsonObject.getJSONObject(id).getJSONObject("children").names();

                for (int i = 0; i < jsonArray.length(); i++) {
                    listId.add(jsonArray.get(i).toString());
                }

                for (int i = 0; i < listId.size(); i++) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject(id).getJSONObject("children").getJSONObject(listId.get(i));
                    AddressCityListBean addressSetListBean = gson.fromJson(jsonObject1.toString(), AddressCityListBean.class);
                    addressList.add(addressSetListBean);
                    province.add(jsonObject1.getString("name"));
                }
            } else if (type.equals("province")) {
                // The top-level keys are province ids.
                jsonArray = jsonObject.names();
                for (int i = 0; i < jsonArray.length(); i++) {
                    listId.add(jsonArray.get(i).toString());
                }
                for (int i = 0; i < listId.size(); i++) {
                    AddressCityListBean addressSetListBean = gson.fromJson(jsonObject.getJSONObject(listId.get(i)).toString(), AddressCityListBean.class);
                    province.add(addressSetListBean.getName());
                    addressList.add(addressSetListBean);
                }
            } else if (type.equals("area")) {
                jsonArray = jsonObject.getJSONObject(id).getJSONObject("children").getJSONObject(cityId).getJSONObject("children").names();
                for (int i = 0; i < jsonArray.length(); i++) {
                    listId.add(jsonArray.get(i).toString());
                }
                for (int i = 0; i < listId.size(); i++) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject(id).getJSONObject("children").getJSONObject(cityId).getJSONObject("children").getJSONObject(listId.get(i));
                    AddressCityListBean addressSetListBean = gson.fromJson(jsonObject1.toString(), AddressCityListBean.class);
                    addressList.add(addressSetListBean);
                    province.add(jsonObject1.getString("name"));
                }
            } else if (type.equals("street")) {
                jsonArray = jsonObject.getJSONObject(id).getJSONObject("children").getJSONObject(cityId).getJSONObject("children").getJSONObject(areaId).getJSONObject("children").names();
                for (int i = 0; i < jsonArray.length(); i++) {
                    listId.add(jsonArray.get(i).toString());
                }
                for (int i = 0; i < listId.size(); i++) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject(id).getJSONObject("children").getJSONObject(cityId).getJSONObject("children").getJSONObject(areaId).getJSONObject("children").getJSONObject(listId.get(i));
                    AddressCityListBean addressSetListBean = gson.fromJson(jsonObject1.toString(), AddressCityListBean.class);
                    addressList.add(addressSetListBean);
                    province.add(jsonObject1.getString("name"));
                }
            }

            mAddressAdapter.notifyDataSetChanged();
        } catch (JSONException e) {

            e.printStackTrace();
            Log.i("NewAddressActivity", "JSONException:" + e.toString());
        } catch (Exception e) {
            Log.i("NewAddressActivity", "IOException:" + e.toString());
            e.printStackTrace();
        }

    }

    /**
     * Called from onResume, so every return to this screen refetches the address, and
     * getAddressById overwrites the form fields.
     */
    @Override
    public void getDate() {
        if (getIntent().getStringExtra("BUNDLE_KEY_ID") != null) {
            DeleteAddressModel deleteAddressModel = new DeleteAddressModel();
            deleteAddressModel.setAddressId(getIntent().getStringExtra("BUNDLE_KEY_ID"));
            mPresenter.getAddressById(deleteAddressModel);
        }
    }

    /**
     * Fills the form and all ids from the server copy. With areaId now non-empty, the street popup
     * lists this area's streets straight away.
     */
    @Override
    public void getAddressById(GetAddressById getAddressById) {
        etName.setText(getAddressById.getConsignee());
        etTel.setText(getAddressById.getMobile());
        country = getAddressById.getCounty();
        city = getAddressById.getCity();
        provinceS = getAddressById.getProvince();
        // The names are joined with no separators, unlike the space-separated text the picker
        // builds.
        tvAddress.setText(getAddressById.getProvince() + getAddressById.getCity() + getAddressById.getCounty());
        tvStreet.setText(getAddressById.getStreet());
        etDetailAddress.setText(getAddressById.getAddressDetail());

        areaId = getAddressById.getCId();
        cityId = getAddressById.getCityId();
        provinceId = getAddressById.getPId();
        streetId = getAddressById.getSId();
        isDefault = getAddressById.getIsDefault();
    }

    /**
     * Presenter success callback. The screen closes after the toast, and the deleteAdress and
     * updateAddress callbacks below do the same.
     */
    @Override
    public void newAddAddress(BaseBean baseBean) {
        ToastUtils.showShort(getString(R.string.address_mes4));
        finish();
    }

    @Override
    public void updateAddress(BaseBean baseBean) {
        ToastUtils.showShort(getString(R.string.address_mes5));
        finish();
    }

    @Override
    public void deleteAdress(BaseBean baseBean) {
        ToastUtils.showShort(getString(R.string.delete_success));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDate();
    }


    /**
     * Cursor selection captured in the detail watcher's afterTextChanged.
     */
    private int start;
    private int end;

    /**
     * Returns true if any character matches. The pattern covers surrogate pairs with high
     * surrogate D83C or D83D, which is U+1F000 to U+1F7FF, plus the BMP range U+2600 to U+27FF.
     */
    public boolean isEmoji(String sets) {
        Pattern pattern = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(sets);
        return matcher.find();
    }

}
