/*
 * Presenter for the detail screen; its onStart hook does no work.
 */
package com.ixsarex.mhexpress.module.find.strategy.strategydetail;

public class StrateDetailPresenter extends StrateDetailContract.Presenter {

    @Override
    public void onStart() {

    }
}
