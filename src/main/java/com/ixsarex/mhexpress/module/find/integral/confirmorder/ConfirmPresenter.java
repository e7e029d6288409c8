/*
 * Concrete confirm-order presenter; its onStart override does nothing when called.
 */
package com.ixsarex.mhexpress.module.find.integral.confirmorder;

public class ConfirmPresenter extends ConfirmContract.Presenter {
    @Override
    public void onStart() {
    }
}
