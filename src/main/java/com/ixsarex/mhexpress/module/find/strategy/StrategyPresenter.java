/*
 * Presenter whose onStart only asks the view to hide its loading state.
 */
package com.ixsarex.mhexpress.module.find.strategy;

public class StrategyPresenter extends StrategyContract.Presenter {
    @Override
    public void onStart() {
        mView.hideLoading();
    }
}
