/*
 * Declares the app's HTTP API for Retrofit: each method binds one POST path to a request shape and
 * a response type, and each returns an RxJava 1 Observable, so callers compose and subscribe to
 * results instead of blocking. Most calls send a single model object as the request body and get
 * back a ResultBean wrapping a bean. The calls under /v1.0/ and /uaa/oauth/token instead send form
 * fields built from plain String, int and boolean arguments. Token calls are the exception on the
 * response side: they return TokenBean directly, unwrapped. Nothing here holds state, and no
 * method relies on another having been called first.
 */
package com.ixsarex.mhexpress.http;

import com.ixsarex.mhexpress.common.base.BaseBean;
import com.ixsarex.mhexpress.common.bean.ActiveChartBean;
import com.ixsarex.mhexpress.common.bean.ActiveDetailBean;
import com.ixsarex.mhexpress.common.bean.ActiveGroupBean;
import com.ixsarex.mhexpress.common.bean.ActiveListBean;
import com.ixsarex.mhexpress.common.bean.ActiveRankBean;
import com.ixsarex.mhexpress.common.bean.AddressListBean;
import com.ixsarex.mhexpress.common.bean.AliPlayBean;
import com.ixsarex.mhexpress.common.bean.BindAliAccountDataBean;
import com.ixsarex.mhexpress.common.bean.BindAliBean;
import com.ixsarex.mhexpress.common.bean.BindingBean;
import com.ixsarex.mhexpress.common.bean.BoxEntityPrizeBean;
import com.ixsarex.mhexpress.common.bean.BoxRewardDetailBean;
import com.ixsarex.mhexpress.common.bean.BoxVirtualPrizeBean;
import com.ixsarex.mhexpress.common.bean.CaptiveMarketBean;
import com.ixsarex.mhexpress.common.bean.CashDetailBean;
import com.ixsarex.mhexpress.common.bean.CheckBindBean;
import com.ixsarex.mhexpress.common.bean.CheckPasswordBean;
import com.ixsarex.mhexpress.common.bean.CommentListBean;
import com.ixsarex.mhexpress.common.bean.EventCleanPriceBean;
import com.ixsarex.mhexpress.common.bean.EventDetailDetailBean;
import com.ixsarex.mhexpress.common.bean.ExchangeBean;
import com.ixsarex.mhexpress.common.bean.ExpertBean;
import com.ixsarex.mhexpress.common.bean.FeedBackBean;
import com.ixsarex.mhexpress.common.bean.FileUploadbean;
import com.ixsarex.mhexpress.common.bean.FollowGroupBean;
import com.ixsarex.mhexpress.common.bean.GetAddressById;
import com.ixsarex.mhexpress.common.bean.GoldChargeSuccessBean;
import com.ixsarex.mhexpress.common.bean.GoodsDetailBean;
import com.ixsarex.mhexpress.common.bean.GroupAllBean;
import com.ixsarex.mhexpress.common.bean.GroupClassifyBean;
import com.ixsarex.mhexpress.common.bean.GroupDetailBean;
import com.ixsarex.mhexpress.common.bean.GroupEventBean;
import com.ixsarex.mhexpress.common.bean.GroupRelatedBean;
import com.ixsarex.mhexpress.common.bean.GroupsByActiveBean;
import com.ixsarex.mhexpress.common.bean.HomeBeanV3;
import com.ixsarex.mhexpress.common.bean.HomeByIdBean;
import com.ixsarex.mhexpress.common.bean.HomePSBean;
import com.ixsarex.mhexpress.common.bean.IntegralShopBean;
import com.ixsarex.mhexpress.common.bean.InvitationBean;
import com.ixsarex.mhexpress.common.bean.LiquidationBean;
import com.ixsarex.mhexpress.common.bean.MessagesByTypeBean;
import com.ixsarex.mhexpress.common.bean.MessagesNumBean;
import com.ixsarex.mhexpress.common.bean.MineBean;
import com.ixsarex.mhexpress.common.bean.MyActiveBean;
import com.ixsarex.mhexpress.common.bean.MyInviteBean;
import com.ixsarex.mhexpress.common.bean.MyPlayDetailBean;
import com.ixsarex.mhexpress.common.bean.MyTopicDetailBean;
import com.ixsarex.mhexpress.common.bean.OpenAccountBean;
import com.ixsarex.mhexpress.common.bean.OrderBean;
import com.ixsarex.mhexpress.common.bean.OrderDetailBean;
import com.ixsarex.mhexpress.common.bean.OrdersUndealBean;
import com.ixsarex.mhexpress.common.bean.PopOrderDetailBean;
import com.ixsarex.mhexpress.common.bean.PrizeBean;
import com.ixsarex.mhexpress.common.bean.PrizeRecevieBean;
import com.ixsarex.mhexpress.common.bean.ProjectListBean;
import com.ixsarex.mhexpress.common.bean.PurchaseDetailBean;
import com.ixsarex.mhexpress.common.bean.RankBean;
import com.ixsarex.mhexpress.common.bean.RechargeInfoBean;
import com.ixsarex.mhexpress.common.bean.RegPhoneBean;
import com.ixsarex.mhexpress.common.bean.ReplyListBean;
import com.ixsarex.mhexpress.common.bean.ResultBean;
import com.ixsarex.mhexpress.common.bean.RuleBean;
import com.ixsarex.mhexpress.common.bean.SealBean;
import com.ixsarex.mhexpress.common.bean.SearchActiveBean;
import com.ixsarex.mhexpress.common.bean.SearchBean;
import com.ixsarex.mhexpress.common.bean.SearchEventBean;
import com.ixsarex.mhexpress.common.bean.SearchGroupBean;
import com.ixsarex.mhexpress.common.bean.SearchResultBean;
import com.ixsarex.mhexpress.common.bean.SearchResultBean1;
import com.ixsarex.mhexpress.common.bean.ShareInfoBean;
import com.ixsarex.mhexpress.common.bean.SignBean;
import com.ixsarex.mhexpress.common.bean.TaskBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean;
import com.ixsarex.mhexpress.common.bean.TaskSuccessBean1;
import com.ixsarex.mhexpress.common.bean.TokenBean;
import com.ixsarex.mhexpress.common.bean.TopicListBean;
import com.ixsarex.mhexpress.common.bean.TopicalDetailBean;
import com.ixsarex.mhexpress.common.bean.TopicalListBean;
import com.ixsarex.mhexpress.common.bean.UniqueAccountBean;
import com.ixsarex.mhexpress.common.bean.UserCashAccount;
import com.ixsarex.mhexpress.common.bean.UserCurrencyBean;
import com.ixsarex.mhexpress.common.bean.UserInfoBean;
import com.ixsarex.mhexpress.common.bean.UserInviteBean;
import com.ixsarex.mhexpress.common.bean.UserPrizeBean;
import com.ixsarex.mhexpress.common.bean.VersionBean;
import com.ixsarex.mhexpress.common.bean.VipLevelBean;
import com.ixsarex.mhexpress.common.bean.WeChactBean;
import com.ixsarex.mhexpress.common.bean.WlbByIdBean;
import com.ixsarex.mhexpress.common.bean.WlbDetailBean;
import com.ixsarex.mhexpress.common.model.ActiveDetailModel;
import com.ixsarex.mhexpress.common.model.ActiveGroupListModel;
import com.ixsarex.mhexpress.common.model.ActiveListModel;
import com.ixsarex.mhexpress.common.model.ActiveRangModel;
import com.ixsarex.mhexpress.common.model.AddCommentModel;
import com.ixsarex.mhexpress.common.model.AddReplyModel;
import com.ixsarex.mhexpress.common.model.AddUserSubject;
import com.ixsarex.mhexpress.common.model.AliAuthModel;
import com.ixsarex.mhexpress.common.model.AlipayModel;
import com.ixsarex.mhexpress.common.model.BindAliAuthModel;
import com.ixsarex.mhexpress.common.model.BindTelModel;
import com.ixsarex.mhexpress.common.model.BoxPrizeDetailModel;
import com.ixsarex.mhexpress.common.model.CancleFollowModel;
import com.ixsarex.mhexpress.common.model.CancleOrderModel;
import com.ixsarex.mhexpress.common.model.ChangeMobileModel;
import com.ixsarex.mhexpress.common.model.CheckCodeModel;
import com.ixsarex.mhexpress.common.model.DeleteAddressModel;
import com.ixsarex.mhexpress.common.model.DeleteAllMsgModel;
import com.ixsarex.mhexpress.common.model.DeleteMsgModel;
import com.ixsarex.mhexpress.common.model.DoLaudModel;
import com.ixsarex.mhexpress.common.model.EventDetailDetailModel;
import com.ixsarex.mhexpress.common.model.EventDetailModel;
import com.ixsarex.mhexpress.common.model.ExchangeGoodsModel;
import com.ixsarex.mhexpress.common.model.FindMsgModel;
import com.ixsarex.mhexpress.common.model.FindTypeMsgModel;
import com.ixsarex.mhexpress.common.model.GetEntityRewardModel;
import com.ixsarex.mhexpress.common.model.GetMyExchangeModel;
import com.ixsarex.mhexpress.common.model.GetPrizeModel;
import com.ixsarex.mhexpress.common.model.GetVirtualRewardModel;
import com.ixsarex.mhexpress.common.model.GoldChargeModel;
import com.ixsarex.mhexpress.common.model.GoodDetailModel;
import com.ixsarex.mhexpress.common.model.GoodListModel;
import com.ixsarex.mhexpress.common.model.HomeRecommendModel;
import com.ixsarex.mhexpress.common.model.InputBindAliModel;
import com.ixsarex.mhexpress.common.model.InputGetCommentsModel;
import com.ixsarex.mhexpress.common.model.InputGroupRelateModel;
import com.ixsarex.mhexpress.common.model.InputMyTopicDetailModel;
import com.ixsarex.mhexpress.common.model.InputPrizeDetailModel;
import com.ixsarex.mhexpress.common.model.InputReplyListModel;
import com.ixsarex.mhexpress.common.model.InputSearchModel;
import com.ixsarex.mhexpress.common.model.InputWithdrawModel;
import com.ixsarex.mhexpress.common.model.JoinActiveModel;
import com.ixsarex.mhexpress.common.model.LogInModel;
import com.ixsarex.mhexpress.common.model.MyAttentionModel;
import com.ixsarex.mhexpress.common.model.MyExchangeDetailModel;
import com.ixsarex.mhexpress.common.model.MyInviteModel;
import com.ixsarex.mhexpress.common.model.OrderDetailModel;
import com.ixsarex.mhexpress.common.model.OrderModel;
import com.ixsarex.mhexpress.common.model.PlayModel;
import com.ixsarex.mhexpress.common.model.QueryRuleModel;
import com.ixsarex.mhexpress.common.model.ReceiveEntityPrizeModel;
import com.ixsarex.mhexpress.common.model.ReceiveTaskModel;
import com.ixsarex.mhexpress.common.model.RegModel;
import com.ixsarex.mhexpress.common.model.RegPhoneModel;
import com.ixsarex.mhexpress.common.model.RegSMSModel;
import com.ixsarex.mhexpress.common.model.ResultInfoModel;
import com.ixsarex.mhexpress.common.model.SaveOrderModel;
import com.ixsarex.mhexpress.common.model.SubModel;
import com.ixsarex.mhexpress.common.model.TaskModel;
import com.ixsarex.mhexpress.common.model.ThirdBindModel;
import com.ixsarex.mhexpress.common.model.UniqueAccountModel;
import com.ixsarex.mhexpress.common.model.UpDatePWDModel;
import com.ixsarex.mhexpress.common.model.UpDatePWDModel1;
import com.ixsarex.mhexpress.common.model.UpdateAddressModel;
import com.ixsarex.mhexpress.common.model.UpdateUserModel;
import com.ixsarex.mhexpress.common.model.UserAccountStatementModel;
import com.ixsarex.mhexpress.common.model.UserFeedBackModel;
import com.ixsarex.mhexpress.common.model.UserListModel;
import com.ixsarex.mhexpress.common.model.UserSignTaskModel;
import com.ixsarex.mhexpress.common.model.VersionModel;
import com.ixsarex.mhexpress.common.model.VertifyPWDModel;
import com.ixsarex.mhexpress.common.model.YCListModel;
import com.ixsarex.mhexpress.module.home.Active.EventDetailListModel;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface HttpService {
    //用户忘记密码
    @POST("/account/v1/userInfo/retrievePassWord")
    Observable<ResultBean<BaseBean>> forgetPassWord(@Body UpDatePWDModel model);

    //平台兑换
    @POST("/mall/v1/mall/getGoodsList")
    Observable<ResultBean<IntegralShopBean>> getGoodslist(@Body GoodListModel model);


    //用户注册
    @POST("/account/v1/userLogin/aregisterUserInfo")
    Observable<ResultBean<BaseBean>> enroll(@Body RegModel model);

    //判断手机号码是否存在
    @POST("/account/v1/userInfo/queryUserByMobile")
    Observable<ResultBean<RegPhoneBean>> queryUserByMobile(@Body RegPhoneModel model);

    //查询用户账户
    @POST("/account/v1/userAccount/queryUserAccount")
    Observable<ResultBean<OpenAccountBean>> queryUserAccount(@Body FindMsgModel model);

    /**
     * Like queryUserAccount and several other calls, this sends a FindMsgModel as the body, so one
     * model type serves many endpoints. Retrofit uses the declared return type to parse the reply
     * into a RechargeInfoBean inside ResultBean. Any change to the server's reply for this path
     * has to be matched in that bean.
     */
    @POST("/share/v1/sharePackage/querySharePackage")
    Observable<ResultBean<RechargeInfoBean>> querySharePackage(@Body FindMsgModel model);
    //支付宝充值
    @POST("/account/v1/alipay/rechargeByAliApp")
    Observable<ResultBean<AliPlayBean>> rechargeByAli(@Body AlipayModel model);

    //支付宝充值回调
    @POST("/account/v1/alipay/checkOrderApp")
    Observable<ResultBean<BaseBean>> checkOrderApp(@Body ResultInfoModel model);

    //微信充值
    @POST("/account/v1/alipay/wxPay")
    Observable<ResultBean<WeChactBean>> rechargeByWechat(@Body GoldChargeModel model);

    //金币充值
    @POST("/account/v1/alipay/goldRecharge")
    Observable<ResultBean<GoldChargeSuccessBean>> goldRecharge(@Body GoldChargeModel model);

    //文件上传
    @Multipart
    @POST("/share/v1/ditctArea/api/v1/fileUploadAPP")
    Observable<ResultBean<FileUploadbean>> fileUploadAPP(@Part MultipartBody.Part file);

    //个人中心信息
    @POST("/account/v1/userInfo/queryUserInfo")
    Observable<ResultBean<MineBean>> getPersonalCenter(@Body FindMsgModel model);

    //支付确认
    @POST("/account/v1/alipay/paymentConfirmation")
    Observable<ResultBean<BaseBean>> paymentConfirmation();

    //验证密码
    @POST("/account/v1/userInfo/verificationPassWord")
    Observable<ResultBean<CheckPasswordBean>> checkPassword(@Body VertifyPWDModel model);

    //修改密码
    @POST("/account/v1/userInfo/changePassWord")
    Observable<ResultBean<BaseBean>> updatePassword(@Body UpDatePWDModel1 model);

    //查询平台规则
    @POST("/share/v1/shareConfig/queryShareConfig")
    Observable<ResultBean<RuleBean>> queryShareConfig(@Body QueryRuleModel model);

    //查询订单列表
    @POST("/order/v1/order/findHangOrder")
    Observable<ResultBean<OrdersUndealBean>> getOrders(@Body OrderModel model);

    //查询结算订单列表
    @POST("/order/v1/order/getSettleAccounts")
    Observable<ResultBean<OrdersUndealBean>> getSettleAccounts(@Body OrderModel model);

    //查询用户持仓
    @POST("/order/v1/order/getUserPosition")
    Observable<ResultBean<OrdersUndealBean>> getUserPosition(@Body OrderModel model);

    //查询订单详情
    @POST("/order/v1/order/getPositionDetail")
    Observable<ResultBean<PopOrderDetailBean>> getPositionDetail(@Body OrderDetailModel model);

    //下单
    @POST("/order/v1/order/saveOrder")
    Observable<ResultBean<OrderBean>> saveOrder(@Body SaveOrderModel model);

    //取消订单
    @POST("/order/v1/order/cancelOrder")
    Observable<ResultBean<BaseBean>> cancleOrder(@Body CancleOrderModel model);

    //联系人信息
    @POST("/account/v1/userInfo/getUserAddress")
    Observable<ResultBean<AddressListBean>> getUserAddress(@Body FindMsgModel model);

    //编辑联系人信息
    @POST("/account/v1/userInfo/queryUserAddressForUpdate")
    Observable<ResultBean<GetAddressById>> queryUserAddressForUpdate(@Body DeleteAddressModel model);

    //确认编辑
    @POST("/account/v1/userInfo/updateUserAddress")
    Observable<ResultBean<BaseBean>> updateUserAddress(@Body UpdateAddressModel model);

    //设置默认联系人
    @POST("/account/v1/userInfo/setDefaultAddress")
    Observable<ResultBean<BaseBean>> setDefaultAddress(@Body DeleteAddressModel model);

    //删除联系人
    @POST("/account/v1/userInfo/delUserAddress")
    Observable<ResultBean<BaseBean>> delUserAddress(@Body DeleteAddressModel model);

    //我的订单
    @POST("/mall/v1/mall/getMyExchange")
    Observable<ResultBean<ExchangeBean>> getMyExchange(@Body GetMyExchangeModel model);
    //我的订单详情
    @POST("/mall/v1/mall/getExchangeDetail")
    Observable<ResultBean<OrderDetailBean>> getOrderDetail(@Body MyExchangeDetailModel model);

    //查询用户收益流水
    @POST("/account/v1/userAccountStatement/queryUserAccountStatement")
    Observable<ResultBean<CashDetailBean>> queryUserAccountStatement(@Body UserAccountStatementModel model);

    //领取任务奖励
    @POST("/task/v1/task/getReward")
    Observable<ResultBean<TaskSuccessBean>> receiveTask(@Body ReceiveTaskModel model);

    //查询任务列表
    @POST("/task/v1/task/userFindTaskByType")
    Observable<ResultBean<TaskBean>> getTask(@Body TaskModel model);

    //删除全部消息
    @POST("/message/v1/message/deleteAllMessage")
    Observable<ResultBean<BaseBean>> deleAllMsg(@Body DeleteAllMsgModel model);

    //删除消息
    @POST("/message/v1/message/deleteMessage")
    Observable<ResultBean<BaseBean>> deleteMessages(@Body DeleteMsgModel model);

    //按类型查询消息
    @POST("/message/v1/message/findMessageByType")
    Observable<ResultBean<MessagesByTypeBean>> findMessageByType(@Body FindTypeMsgModel model);

    //查询消息数量
    @POST("message/v1/message/findSimpleMessage")
    Observable<ResultBean<MessagesNumBean>> findSimpleMessage(@Body FindMsgModel model);

    //发送短信
    @POST("/message/communication/v1/sendSMS")
    Observable<ResultBean<TaskSuccessBean1>> sendSMS(@Body RegSMSModel model);

    //完成任务
    @POST("/task/v1/task/userDoTask")
    Observable<ResultBean<BaseBean>> finishTask(@Body ReceiveTaskModel model);

    //用户签到
    @POST("/task/v1/task/userSignIn")
    Observable<ResultBean<SignBean>> usersign(@Body UserSignTaskModel model);

    //绑定手机号
    @POST("/account/v1/userThirdRegister/appRegisterUserBinding")
    Observable<ResultBean<TaskSuccessBean1>> bindingTel(@Body BindTelModel model);

    //获取未登录Token
    @FormUrlEncoded
    @POST("/uaa/oauth/token")
    Observable<TokenBean> getNoLoginToken(@Field("grant_type") String grant_type);

    //获取验证码
    @FormUrlEncoded
    @POST("/v1.0/user/getRegCodeV4")
    Observable<ResultBean<BaseBean>> getRegCodes(@Field("username") String userName, @Field("type") String type,
                                                 @Field("country_code") String country_code, @Field("flag") String flag,
                                                 @Field("verify_code") String verify_code, @Field("is_verify") String is_verify);

    //第三方登录
    @FormUrlEncoded
    @POST("/uaa/oauth/token")
    Observable<TokenBean> thirdLogin(@Field("grant_type") String grant_type, @Field("username") String mobile,
                                     @Field("password") String openId, @Field("account_type") String account_type);

    //登录
    @FormUrlEncoded
    @POST("/uaa/oauth/token")
    Observable<TokenBean> sign(@Field("client_secret") String client_secret, @Field("grant_type") String grant_type,
                               @Field("username") String username, @Field("password") String password);

    //刷新Token
    @FormUrlEncoded
    @POST("/uaa/oauth/token")
    Observable<TokenBean> getRefreshToken(@Field("grant_type") String grant_type, @Field("refresh_token") String refresh_token);


    //搜索
    @POST("/event/v1/search/searchForecastInfo")
    Observable<ResultBean<SearchResultBean1>> searchForecastInfo(@Body InputSearchModel model);

    //用户搜索详情
    @FormUrlEncoded
    @POST("/v1.0/index/getUserSolrDetailV2")
    Observable<ResultBean<SearchResultBean>> getUserSolrDetail(@Field("solr_content") String name,
                                                               @Field("device") String device, @Field("device_no") String device_no);

    //获取版本信息
    @POST("/share/v1/shareVersio/queryNews")
    Observable<ResultBean<VersionBean>> getVersion(@Body VersionModel model);


    //登录集市
    @FormUrlEncoded
    @POST("/v1.0/discovery/loginMarket")
    Observable<ResultBean<BaseBean>> loginMarket(@Field("device") String device, @Field("device_no") String device_no,
                                                 @Field("rowid") String rowid, @Field("code") String code);

    //退出集市
    @FormUrlEncoded
    @POST("/v1.0/discovery/removeMarket")
    Observable<ResultBean<BaseBean>> removeMarket(@Field("device") String device, @Field("device_no") String device_no,
                                                  @Field("rowid") String rowid);

    //查询用户收益
    @FormUrlEncoded
    @POST("/v1.0/discovery/getUserProfit")
    Observable<ResultBean<BaseBean>> getUserProfit(@Field("price") String price, @Field("device") String device,
                                                   @Field("device_no") String device_no);


    //获取邀请码
    @FormUrlEncoded
    @POST("/v1.0/discovery/getUserInviteCode")
    Observable<ResultBean<ShareInfoBean>> getShareInfo(@Field("device") String device, @Field("device_no") String device_no);

    //查询地址列表
    @FormUrlEncoded
    @POST("/v1.0/active/getAddress")
    Observable<ResultBean<AddressListBean>> getAddress(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize,
                                                       @Field("device") String device, @Field("device_no") String device_no);

    //查询专家邀请
    @FormUrlEncoded
    @POST("/v1.0/user/getExpertInvited")
    Observable<ResultBean<ExpertBean>> getExpertInvited(@Field("ow") int ow);

    //接受邀请
    @FormUrlEncoded
    @POST("/v1.0/user/recieveInvited")
    Observable<ResultBean<BaseBean>> recieveInvited(@Field("ow") int ow);

    //查询项目列表
    @FormUrlEncoded
    @POST("/v1.0/index/getItems")
    Observable<ResultBean<ProjectListBean>> getProjectList(@Field("type") String type, @Field("pageNum") int pageNum);

    //查询事件详情
    @FormUrlEncoded
    @POST("/v1.0/event/getEventDetail")
    Observable<ResultBean<PurchaseDetailBean>> getPurchaseEventDetail(@Field("event_id") String event_id);

    //购买
    @FormUrlEncoded
    @POST("/v1.0/event/purchase")
    Observable<ResultBean<BaseBean>> purchase(@Field("event_id") String event_id, @Field("group_id") String group_id,
                                              @Field("trade_count") int trade_count);

    //查询活动下的分组
    @FormUrlEncoded
    @POST("/v1.0/event/getGroupsByActiveV2")
    Observable<ResultBean<GroupsByActiveBean>> getGroupsByActive(@Field("device") String device, @Field("device_no") String device_no,
                                                                 @Field("active_id") String active_id, @Field("pageNum") int pageNum,
                                                                 @Field("pageSize") int pageSize);

    //事件搜索
    @FormUrlEncoded
    @POST("/v1.0/index/getSolrInfoV2")
    Observable<ResultBean<SearchEventBean>> getSolrEventInfo(@Field("solr_content") String key, @Field("type") String type, @Field("pageNum") int pageNum);

    /**
     * This posts to the same path with the same three fields as getSolrEventInfo and
     * getSolrActiveInfo. The three differ only in the declared response type, which Retrofit uses
     * to parse the reply. Here the reply is read as SearchGroupBean, and nothing in the request
     * itself changes when this method is picked over the other two. The caller must pass a type
     * value that matches the bean it expects back; a mismatch still sends the request, but the
     * reply may parse into empty or missing fields.
     */
    @FormUrlEncoded
    @POST("/v1.0/index/getSolrInfoV2")
    Observable<ResultBean<SearchGroupBean>> getSolrGroupInfo(@Field("solr_content") String key, @Field("type") String type, @Field("pageNum") int pageNum);

    //活动搜索
    @FormUrlEncoded
    @POST("/v1.0/index/getSolrInfoV2")
    Observable<ResultBean<SearchActiveBean>> getSolrActiveInfo(@Field("solr_content") String key, @Field("type") String type, @Field("pageNum") int pageNum);

    //首页推荐
    @POST("/event/v1/homeRecommend/queryAPPHomeRecommend")
    Observable<ResultBean<HomeBeanV3>> getHomeData(@Body HomeRecommendModel model);

    //按类型查询分组事件
    @POST("/event/v1/eventGroup/queryAPPEventGroup")
    Observable<ResultBean<GroupEventBean>> getDataByType(@Body YCListModel model);

    //关注
    @FormUrlEncoded
    @POST("/v1.0/follow/follow")
    Observable<ResultBean<BaseBean>> follow(@Field("memo_id") String memo_id, @Field("type") String type);

    //取消关注
    @FormUrlEncoded
    @POST("/v1.0/follow/cancelFollow")
    Observable<ResultBean<BaseBean>> cancelFollow(@Field("memo_id") String memo_id, @Field("type") String type);

    //查询分组内的事件
    @POST("/event/v1/eventInfo/queryEventGroupEventDataInfo")
    Observable<ResultBean<GroupRelatedBean>> getRelatedBean(@Body InputGroupRelateModel model);

    //查询事件资讯数据
    @POST("/event/v1/eventInformation/queryEventInformationData")
    Observable<ResultBean<EventDetailDetailBean>> queryEventInformationData(@Body EventDetailDetailModel model);

    //查询事件参与用户
    @POST("/event/v1/eventUniqueUser/queryEventUniqueUser")
    Observable<ResultBean<UniqueAccountBean>> queryEventUniqueUser(@Body UniqueAccountModel model);

    //查询事件资讯
    @POST("/event/v1/eventInformation/queryEventInformation")
    Observable<ResultBean<TopicalDetailBean>> queryEventInformation(@Body EventDetailModel model);

    //查询事件分类
    @POST("/event/v1/eventClassify/queryEventClassify")
    Observable<ResultBean<GroupClassifyBean>> queryEventClassify();

    //查询事件资讯详情
    @POST("/event/v1/eventGroup/queryEventInformationInfo")
    Observable<ResultBean<TopicalListBean>> queryEventInformationInfo(@Body EventDetailListModel model);

    //查看评论
    @POST("/event/v1/comment/getComment")
    Observable<ResultBean<CommentListBean>> getCommentList(@Body InputGetCommentsModel model);

    //点赞
    @POST("/event/v1/comment/giveThumbsUp")
    Observable<ResultBean<BaseBean>> doMyLaud(@Body DoLaudModel model);

    //添加评论
    @POST("/event/v1/comment/addComment")
    Observable<ResultBean<BaseBean>> addComment(@Body AddCommentModel model);

    //查看活动列表
    @POST("/activity/v1/activity/app/showActivityList")
    Observable<ResultBean<ActiveListBean>> showActivityList(@Body ActiveListModel model);

    //查看活动内分组列表
    @POST("/activity/v1/activity/app/showGroupList")
    Observable<ResultBean<ActiveGroupBean>> showGroupList(@Body ActiveGroupListModel model);

    //查看活动排行榜
    @POST("/activity/v1/activity/app/showRang")
    Observable<ResultBean<ActiveChartBean>> showRang(@Body ActiveRangModel model);

    //查看活动奖项
    @POST("/activity/v1/activity/app/showPrizeList")
    Observable<ResultBean<PrizeBean>> showPrizeList(@Body GetPrizeModel model);

    //查看活动详情
    @POST("/activity/v1/activity/app/showActMsg")
    Observable<ResultBean<ActiveDetailBean>> getActiveDetail(@Body ActiveDetailModel model);


    //我参与的活动
    @POST("/activity/v1/activity/app/findJoinActivity")
    Observable<ResultBean<MyActiveBean>> getMyActive(@Body ActiveListModel model);

    //支付门票
    @POST("/activity/v1/activity/app/payTicket")
    Observable<ResultBean<BaseBean>> joinActive(@Body JoinActiveModel model);

    //查看奖品记录
    @POST("/activity/v1/activity/app/getPrizeInfo")
    Observable<ResultBean<PrizeRecevieBean>> getPrizeInfo(@Body InputPrizeDetailModel model);

    //查询用户主题列表
    @POST("/account/v1/userSubject/queryUserSubject")
    Observable<ResultBean<TopicListBean>> queryUserSubject(@Body UserListModel model);

    //删除用户主题
    @POST("/account/v1/userSubject/deleteUserSubject")
    Observable<ResultBean<BaseBean>> deleteUserSubject(@Body SubModel model);

    //添加用户主题
    @POST("/account/v1/userSubject/addUserSubject")
    Observable<ResultBean<BaseBean>> addUserSubject(@Body AddUserSubject model);

    //查询用户主题详情
    @POST("/account/v1/userSubject/queryUserSubjectInfo")
    Observable<ResultBean<MyTopicDetailBean>> queryUserSubjectInfo(@Body InputMyTopicDetailModel model);

    //查询用户现金账户
    @POST("/account/v1/userCashAccount/queryUserCashAccount")
    Observable<ResultBean<UserCashAccount>> queryUserCashAccount(@Body FindMsgModel model);


    //查看回复列表
    @POST("/event/v1/comment/getReply")
    Observable<ResultBean<ReplyListBean>> getReplyList(@Body InputReplyListModel model);

    //回复评论
    @POST("/event/v1/comment/replyComment")
    Observable<ResultBean<BaseBean>> addReply(@Body AddReplyModel model);

    //查询用户搜索历史
    @POST("/account/v1/userInfo/userHistorySearchInfo")
    Observable<ResultBean<SearchBean>> userHistorySearchInfo(@Body FindMsgModel model);

    //删除用户搜索历史
    @POST("/account/v1/userInfo/userDeleteHistorySearchInfo")
    Observable<ResultBean<BaseBean>> userDeleteHistorySearchInfo(@Body FindMsgModel model);

    //查询分组详情
    @POST("/event/v1/eventGroup/queryEventGroupDataInfo")
    Observable<ResultBean<GroupDetailBean>> getGroupDetailById(@Body EventDetailListModel model);

    //获取实体奖品
    @POST("/activity/v1/activity/app/getRewardEntityApp")
    Observable<ResultBean<BaseBean>> getRewardEntityApp(@Body GetEntityRewardModel model);

    //获取虚拟奖品
    @POST("/activity/v1/activity/app/getRewardVirtualApp")
    Observable<ResultBean<BaseBean>> getRewardVirtualApp(@Body GetVirtualRewardModel model);

    //提现
    @POST("/account/v1/withdrawDeposit/withdrawCash")
    Observable<ResultBean<BaseBean>> withdrawCash(@Body InputWithdrawModel model);

    //绑定支付宝
    @POST("/account/v1/withdrawDeposit/bindAliPayAccount")
    Observable<ResultBean<BindAliBean>> bindAliPayAccount(@Body AliAuthModel model);

    //绑定支付宝
    @POST("/account/v1/withdrawDeposit/bindAliPayAccount")
    Observable<ResultBean<BaseBean>> bindAliPayAccount(@Body InputBindAliModel model);


    //查询是否第三方绑定
    @POST("account/v1/userThirdLogin/appLoginUserInfo")
    Observable<ResultBean<CheckBindBean>> checkBind(@Body LogInModel model);

    //获取已绑定第三方列表
    @POST("/account/v1/userThirdRegister/queryUserSocialAccount")
    Observable<ResultBean<BindingBean>> queryUserSocialAccount(@Body FindMsgModel model);

    //校验验证码
    @POST("/account/v1/userThirdRegister/userCerificationCode")
    Observable<ResultBean<BaseBean>> checkIdentifyingCode(@Body CheckCodeModel model);

    //绑定第三方
    @POST("/account/v1/userThirdRegister/userBandingThird")
    Observable<ResultBean<BaseBean>> userBandingThird(@Body ThirdBindModel model);

    //修改手机号
    @POST("/account/v1/userInfo/changeMobilePhone")
    Observable<ResultBean<BaseBean>> changeMobilePhone(@Body ChangeMobileModel model);

    //更新个人信息
    @POST("/account/v1/userInfo/updateUserInformation")
    Observable<ResultBean<BaseBean>> updateUserInformation(@Body UpdateUserModel model);

    //查询已绑定支付宝账户信息
    @POST("/account/v1/withdrawDeposit/getBindAliAccountData")
    Observable<ResultBean<BindAliAccountDataBean>> getBindAliAccountData(@Body BindAliAuthModel model);

    //用户意见反馈
    @POST("/account/v1/userFeedback/addUserFeedback")
    Observable<ResultBean<BaseBean>> addUserFeedback(@Body UserFeedBackModel model);

    //用户晋升记录
    @POST("/account/v1/userEmpirical/queryUserPromotion")
    Observable<ResultBean<VipLevelBean>> queryUserPromotion(@Body FindMsgModel model);

    //上传文件
    @POST("/v1.0/personal/uploadFile")
    Observable<ResultBean<BaseBean>> uploadFile(@Body MultipartBody model);

    //查询用户关注的资讯
    @POST("/account/v1/userAttention/queryUserAttentionEventInformation")
    Observable<ResultBean<FollowGroupBean>> queryUserAttentionEventInformation(@Body MyAttentionModel model);

    //添加关注
    @POST("/account/v1/userAttention/addUserAttention")
    Observable<ResultBean<BaseBean>> addUserAttention(@Body CancleFollowModel model);

    //取消关注
    @POST("/account/v1/userAttention/updateUserAttention")
    Observable<ResultBean<BaseBean>> updateUserAttention(@Body CancleFollowModel model);


    //查询所有活动
    @FormUrlEncoded
    @POST("/v1.0/active/getAllActives")
    Observable<ResultBean<MyActiveBean>> getAllActive(@Field("active_type") String type, @Field("pageNum") int pageNum);

    //查询市场
    @FormUrlEncoded
    @POST("/v1.0/personalcenter/getCaptiveMarket")
    Observable<ResultBean<CaptiveMarketBean>> getCaptiveMarket(@Field("device") String device, @Field("device_no") String device_no,
                                                               @Field("pageNum") int page, @Field("pageSize") int pageSize, @Field("type") String type);

    //查询清算结果
    @FormUrlEncoded
    @POST("/v1.0/personal/getCleanResult")
    Observable<ResultBean<LiquidationBean>> getCleanResult(@Field("event_id") String event_id, @Field("trade_type") Boolean trade_type, @Field("pageNum") int page);

    //我参与的活动
    @FormUrlEncoded
    @POST("/v1.0/personal/getMyJoinedActive")
    Observable<ResultBean<MyActiveBean>> getMyJoinedActive(@Field("pageNum") int page);
    //更新用户奖品
    @FormUrlEncoded
    @POST("/v1.0/userPrize/updateUserPrize")
    Observable<ResultBean<UserPrizeBean>> updateUserPrize(@Field("groupId")String groupId, @Field("isBoxOpen")boolean isBoxOpen,
                                                          @Field("isPrizeOpen")boolean isPrizeOpen);

    //获取实体奖品内容
    @POST("/activity/v1/box/entityPrizeMsg")
    Observable<ResultBean<BoxRewardDetailBean>> entityPrizeMsg(@Body BoxPrizeDetailModel model);

    //打开虚拟宝箱
    @POST("/activity/v1/box/openBoxVirtual")
    Observable<ResultBean<BoxVirtualPrizeBean>> openBoxVirtual(@Body BoxPrizeDetailModel model);

    //打开实体宝箱
    @POST("/activity/v1/box/openBoxEntity")
    Observable<ResultBean<BoxEntityPrizeBean>> openBoxEntity(@Body BoxPrizeDetailModel model);

    //领取实体奖品
    @POST("/activity/v1/box/giveUserPrize")
    Observable<ResultBean<BaseBean>> giveUserPrize(@Body ReceiveEntityPrizeModel model);

    //领取奖励礼包
    @POST("/activity/v1/rewardgifts/receiveUserRewardGifts")
    Observable<ResultBean<BaseBean>> receiveUserRewardGifts(@Body FindMsgModel model);

    //查询用户邀请
    @POST("/account/v1/userInfo/queryUserInvitation")
    Observable<ResultBean<MyInviteBean>> queryUserInvitation(@Body MyInviteModel model);

    //查询用户报名详情
    @POST("/account/v1/UserEnroll/queryUserEnrollInfo")
    Observable<ResultBean<MyPlayDetailBean>> queryUserEnrollInfo(@Body PlayModel model);

    //查询用户基本信息
    @POST("/account/v1/userInfo/queryUserInfoForUpdate")
    Observable<ResultBean<UserInfoBean>> queryUserInfoAndAddress(@Body FindMsgModel model);

    //查询用户报名列表
    @POST("/account/v1/UserEnroll/queryUserEnroll")
    Observable<ResultBean<TopicListBean>> queryUserEnroll(@Body UserListModel model);

    //用户邀请记录
    @POST("/account/v1/userInfo/queryUserInvitationList")
    Observable<ResultBean<InvitationBean>> queryUserInvitationList(@Body UserListModel model);

    //用户邀请
    @POST("/account/v1/userInfo/userInvitation")
    Observable<ResultBean<UserInviteBean>> userInvitation(@Body FindMsgModel model);

    //商品详情
    @POST("/mall/v1/mall/getGoodsDetail")
    Observable<ResultBean<GoodsDetailBean>> getGoodsDetail(@Body GoodDetailModel model);

    //商品兑换
    @POST("/mall/v1/mall/exchangeGoods")
    Observable<ResultBean<BaseBean>> insertGoodsOrder(@Body ExchangeGoodsModel model);

    //下单
    @FormUrlEncoded
    @POST("/v1.0/event/insertOrder")
    Observable<ResultBean<OrderBean>> insertOrder(@Field("event_id") String event_id, @Field("group_str") String group_str,
                                                  @Field("trade_count") int trade_count, @Field("trade_price") String trade_price,
                                                  @Field("trade_type") String trade_type, @Field("trade_date") String trade_date,
                                                  @Field("buy_sell_model") int buy_sell_model, @Field("is_purchase") boolean is_purchase);

    //查询用户持仓
    @FormUrlEncoded
    @POST("/v1.0/event/getUserCurrency")
    Observable<ResultBean<UserCurrencyBean>> getUserCurrency(@Field("event_id") String event_id, @Field("group_str") String group_str);

    //平仓
    @FormUrlEncoded
    @POST("/v1.0/event/closePosition")
    Observable<ResultBean<BaseBean>> closePosition(@Field("event_id") String event_id);

    //活动排行榜
    @FormUrlEncoded
    @POST("/v1.0/active/getActiveRankList")
    Observable<ResultBean<ActiveRankBean>> getActiveRankList(@Field("device") String device, @Field("device_no") String device_no,
                                                             @Field("active_id") String active_id, @Field("pageNum") int pageNum,
                                                             @Field("pageSize") int pageSize);

    //领取活动奖励
    @FormUrlEncoded
    @POST("/v1.0/active/receiveCurrency")
    Observable<ResultBean<BaseBean>> receiveCurrency(@Field("device") String device, @Field("device_no") String device_no,
                                                     @Field("active_id") String active_id);

    //查询全部分组
    @FormUrlEncoded
    @POST("/v1.0/event/getAllGroups")
    Observable<ResultBean<GroupAllBean>> getAllGroups(@Field("classify_id") String classify_id, @Field("pageNum") int pageNum);

    //已封盘市场
    @FormUrlEncoded
    @POST("/v1.0/discovery/getClosedMarket")
    Observable<ResultBean<SealBean>> getClosedMarket(@Field("device") String device, @Field("device_no") String device_no,
                                                     @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //货币明细
    @FormUrlEncoded
    @POST("/v1.0/personal/getCurrencyDetail")
    Observable<ResultBean<WlbDetailBean>> getCurrencyDetail(@Field("device") String device, @Field("device_no") String device_no,
                                                            @Field("pageNum") int pageNum, @Field("pageSize") int pageSize,
                                                            @Field("active_id") String active_id);

    //货币明细详情
    @FormUrlEncoded
    @POST("/v1.0/personal/getCurrencyDetailById")
    Observable<ResultBean<WlbByIdBean>> getCurrencyDetailById(@Field("device") String device, @Field("device_no") String device_no,
                                                              @Field("rowid") String rowid);

    //金币明细
    @FormUrlEncoded
    @POST("/v1.0/personal/getGoldDetail")
    Observable<ResultBean<WlbDetailBean>> getGoldDetail(@Field("device") String device, @Field("device_no") String device_no,
                                                        @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //金币明细详情
    @FormUrlEncoded
    @POST("/v1.0/personal/getGoldDetailById")
    Observable<ResultBean<WlbByIdBean>> getGoldDetailById(@Field("device") String device, @Field("device_no") String device_no,
                                                          @Field("rowid") String rowid);

    //用户反馈
    @FormUrlEncoded
    @POST("/v1.0/user/feedback")
    Observable<ResultBean<FeedBackBean>> getMessagesBean(@Field("tel") String tel, @Field("content") String content,
                                                         @Field("img") String img);

    //首页活动
    @FormUrlEncoded
    @POST("/v1.0/index/getPsIndex")
    Observable<ResultBean<HomePSBean>> getPsIndex(@Field("device") String device);

    //排行榜
    @FormUrlEncoded
    @POST("/v1.0/discovery/getRankList")
    Observable<ResultBean<RankBean>> getRankList(@Field("device") String device, @Field("device_no") String device_no,
                                                 @Field("slogan_id") String slogan_id, @Field("type") String type,
                                                 @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //首页（分类、轮播图、分组）
    @FormUrlEncoded
    @POST("/v1.0/index/getIndex")
    Observable<ResultBean<HomeByIdBean>> getIndex(@Field("classify_id") String classify_id, @Field("pageNum") int pageNum);

    //首页分类下的分组
    @FormUrlEncoded
    @POST("/v1.0/index/getDataByType")
    Observable<ResultBean<HomeByIdBean>> getIndexByType(@Field("classify_id") String classify_id, @Field("type") String type,
                                                        @Field("pageNum") int pageNum);

    //清算价
    @FormUrlEncoded
    @POST("/v1.0/event/getEventCleanPrice")
    Observable<ResultBean<EventCleanPriceBean>> getEventCleanPrice(@Field("event_id") String event_id);
}
