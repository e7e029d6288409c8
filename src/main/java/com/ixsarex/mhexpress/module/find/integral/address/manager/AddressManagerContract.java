/*
 * Declares the address-management MVP contract: the View receives results, the Presenter issues
 * requests, and the Model returns RxJava Observables for listing, deleting and setting the default
 * address.
 */
package com.ixsarex.mhexpress.module.find.integral.address.manager;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.AddressListBean;
import com.ixsarex.mhexpress.common.model.DeleteAddressModel;

import rx.Observable;

/**
 * 功 能：   地址管理
 */
public interface AddressManagerContract {
    /**
     * getAddress delivers the list; updateDefaultAddress and deleteAddress only signal success
     * without a payload; getDate starts a reload.
     */
    interface View extends BaseView {

        void getAddress(AddressListBean mAddressListBean);

        void updateDefaultAddress();

        void deleteAddress();

        void getDate();

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        //获取地址
        public abstract void getAddress();

        //删除地址
        public abstract void deleteAdress(DeleteAddressModel deleteAddressModel);

        //设置默认地址
        public abstract void updateDefaultAddress(DeleteAddressModel deleteAddressModel);
    }

    /**
     * Delete and set-default both take a DeleteAddressModel, which the activity fills with just an
     * address id, and both answer with a plain BaseBean.
     */
    interface Model {

        Observable<AddressListBean> getAddress();

        Observable<BaseBean> deleteAdress(DeleteAddressModel deleteAddressModel);

        Observable<BaseBean> updateDefaultAddress(DeleteAddressModel deleteAddressModel);

    }
}
