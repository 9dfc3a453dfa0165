/*
 * Hooks that CubeFragmentActivity calls on fragments during navigation and back presses.
 */
package com.lantaza.jiyun.librarybundle.base;

public interface ICubeFragment {

	void onEnter(Object data);

	void onLeave();

	void onBackWithData(Object data);

	void onBack();

	boolean processBackPressed();

}
