/*
 * Stand-in for the WeChat SDK, which no registry serves: the WeChat app's reply to a payment
 * request, handed to the app's handler by handleIntent.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
