/*
 * Activity base that runs a fragment stack in one container. A fragment's class string is both its
 * tag and its back-stack entry name, so lookups by class or by top entry find the pushed instance.
 * A push reuses or creates the fragment, calls its leave and enter hooks, and records it as
 * current; a pop recomputes current from the top entry and passes data back. Back presses go first
 * to the activity hook, then to the current fragment, then pop or show a one-time close warning
 * before finishing.
 */
package com.lantaza.jiyun.librarybundle.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.umeng.analytics.MobclickAgent;

public abstract class CubeFragmentActivity extends AppCompatActivity {
	/**
	 * Set after the close warning toast; cleared by any push or any back press on a deeper stack,
	 * so the warning can show again.
	 */
	private boolean mCloseWarned;
	/**
	 * Tracked by hand, updated on push and after pops.
	 */
	protected CubeFragment mCurrentFragment;

	/**
	 * The default is the class toString, e.g. "class a.B". goToFragment looks up cls.toString()
	 * directly, so overriding this breaks that lookup.
	 */
	protected String getFragmentTag(FragmentParam param) {
		return param.cls.toString();
	}

	public void pushFragmentToBackStack(Class<?> cls, Object param) {
		FragmentParam fragmentParam = new FragmentParam();
		fragmentParam.cls = cls;
		fragmentParam.data = param;
		goToThisFragment(fragmentParam);
	}

	private void goToThisFragment(FragmentParam param) {
		int containerId = getFragmentContainerId();
		Class<?> cls = param.cls;
		CubeFragment cubeFragment = null;
		if (null == cls) return;
		try {
			String tag = getFragmentTag(param);
			FragmentManager fm = getSupportFragmentManager();

			// An existing instance is reused by tag; otherwise a reflective no-arg constructor is
			// used. A reflection failure is only printed, and nothing is pushed.
			cubeFragment = (CubeFragment) fm.findFragmentByTag(tag);
			if (cubeFragment == null) {
				cubeFragment = (CubeFragment) cls.newInstance();
			}

			// Re-pushing the current fragment skips onLeave.
			if (mCurrentFragment != null && mCurrentFragment != cubeFragment) {
				mCurrentFragment.onLeave();
			}
			// onEnter runs before the transaction is committed.
			cubeFragment.onEnter(param.data);

			FragmentTransaction ft = fm.beginTransaction();
			if (cubeFragment.isAdded()) {
				//防止add多次
				//这里建议使用show，否则会在getFragmentByTag的时候得到不准确的Fragment
				ft.show(cubeFragment);
			} else {
				ft.add(containerId, cubeFragment, tag);
			}

			mCurrentFragment = cubeFragment;

			// Naming the entry by tag lets tryToUpdateCurrentAfterPop and goToFragment map entries
			// back to fragments.
			ft.addToBackStack(tag);

			//TODO fragment commit要在activity的生命周期里，否则就会出错
			ft.commitAllowingStateLoss();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		// Reached even when instantiation threw.
		mCloseWarned = false;

	}

	public void goToFragment(Class<?> cls, Object param) {
		if (null == cls) return;
		// The fragment is told about the data before the pop; if it is not found, current stays
		// unchanged but the pop still runs.
		CubeFragment fragment = (CubeFragment) getSupportFragmentManager().findFragmentByTag(cls.toString());
		if (fragment != null) {
			mCurrentFragment = fragment;
			fragment.onBackWithData(param);
		}
		// Flag 0 pops the entries above the named one and keeps that entry.
		getSupportFragmentManager().popBackStackImmediate(cls.toString(), 0);

	}

	public void popTopFragment(Object param) {
		// onBackWithData is called only if an entry remains after the pop.
		getSupportFragmentManager().popBackStackImmediate();
		if (tryToUpdateCurrentAfterPop()) {
			if (mCurrentFragment != null) {
				mCurrentFragment.onBackWithData(param);
			}
		}
	}

	public void popToRoot(Object param) {
		FragmentManager fm = getSupportFragmentManager();
		// With 4 entries, the loop pops 3 and popTopFragment pops the last; the stack is then
		// empty, so no onBackWithData runs.
		while (fm.getBackStackEntryCount() > 1) {
			fm.popBackStackImmediate();
		}
		popTopFragment(param);
	}

	protected abstract int getFragmentContainerId();

	protected abstract String getCloseWarning();

	/**
	 * Subclasses return true to consume the back press before fragments see it.
	 */
	protected boolean processBackPressed() {
		return false;
	}

	@Override
	public void onBackPressed() {
		if (processBackPressed()) {
			return;
		}
		if (mCurrentFragment == null || (!mCurrentFragment.processBackPressed())) {
			// At the root with one entry or fewer, the first press shows a non-empty warning and
			// the next press finishes.
			if (getSupportFragmentManager().getBackStackEntryCount() <= 1 && isTaskRoot()) {
				String closeWarning = getCloseWarning();
				if (!mCloseWarned && !TextUtils.isEmpty(closeWarning)) {
					Toast.makeText(getApplicationContext(), closeWarning, Toast.LENGTH_SHORT).show();
					mCloseWarned = true;
					return;
				}
				doReturnBack();
			} else {
				mCloseWarned = false;
				doReturnBack();
			}
		}
	}

	private boolean tryToUpdateCurrentAfterPop(){
		FragmentManager fm = getSupportFragmentManager();

		int backStackCount = fm.getBackStackEntryCount();
		if (backStackCount > 0) {
			// now fragment
			Fragment fragment = fm.findFragmentByTag(fm.getBackStackEntryAt(backStackCount - 1).getName());
			if (fragment instanceof CubeFragment) {
				mCurrentFragment = (CubeFragment) fragment;
			}
			return true;
		}
		return false;
	}

	protected void doReturnBack() {
		FragmentManager fm = getSupportFragmentManager();
		// With one entry or fewer, the activity reports the kill to MobclickAgent and finishes;
		// otherwise it pops and calls onBack on the new top.
		if (fm.getBackStackEntryCount() <= 1) {
			MobclickAgent.onKillProcess(this);
			finish();
		} else {
			fm.popBackStackImmediate();
			if (tryToUpdateCurrentAfterPop()) {
				if(mCurrentFragment != null) {
					mCurrentFragment.onBack();
				}
			}
		}

	}

	public void hideKeyboardForCurrentFocus() {
		InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getCurrentFocus() != null) {
			inputMgr.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		} else {
			// With no focused view there is no window token, so it toggles instead.
			inputMgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		}
	}

	public void showKeyboardAtView(View v) {
		InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMgr.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
	}

	public void forceShowKeyboard() {
		InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

	protected void exitFullScreen() {
		// Clears fullscreen and forces non-fullscreen on the window.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
	}
}
