/*
 * Declares the three roles for the add or edit address screen: View receives results, Presenter
 * takes requests from the screen, and Model returns each server call as an rx Observable for the
 * presenter to subscribe to.
 */
package com.ixsarex.mhexpress.module.find.integral.address.add;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.base.BasePresenter;
import com.ixsarex.mhexpress.common.base.BaseView;
import com.ixsarex.mhexpress.common.bean.GetAddressById;
import com.ixsarex.mhexpress.common.model.DeleteAddressModel;
import com.ixsarex.mhexpress.common.model.UpdateAddressModel;

import rx.Observable;

/**
 * 功 能：   新增 / 编辑收货地址
 */
public interface NewAddressContract {

    interface View extends BaseView {

        void getDate();

        /**
         * Receives the record that Model.getAddressById emits.
         */
        void getAddressById(GetAddressById getAddressById);

        void newAddAddress(BaseBean baseBean);

        void updateAddress(BaseBean baseBean);

        void deleteAdress(BaseBean baseBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        //保存地址（新增和修改共用）
        public abstract void updateAddress(UpdateAddressModel updateAddressModel);

        //按 id 查询地址
        public abstract void getAddressById(DeleteAddressModel deleteAddressModel);

        //删除地址
        public abstract void deleteAdress(DeleteAddressModel deleteAddressModel);
    }

    interface Model {

        Observable<BaseBean> updateAddress(UpdateAddressModel updateAddressModel);

        /**
         * Takes the same request type as deleteAdress, so lookup and delete identify an address in
         * the same way.
         */
        Observable<GetAddressById> getAddressById(DeleteAddressModel deleteAddressModel);

        Observable<BaseBean> deleteAdress(DeleteAddressModel deleteAddressModel);
    }
}
