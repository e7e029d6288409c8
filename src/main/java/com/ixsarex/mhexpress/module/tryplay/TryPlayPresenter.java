/*
 * Presenter for the try-play screen; onStart does nothing.
 */
package com.ixsarex.mhexpress.module.tryplay;

public class TryPlayPresenter extends TryPlayContract.Presenter {

	@Override
	public void onStart() {

	}

}
