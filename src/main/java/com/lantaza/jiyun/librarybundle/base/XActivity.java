package com.lantaza.jiyun.librarybundle.base;

/**
 * Base activity of the app. Fragment stack handling comes from CubeFragmentActivity.
 */
public abstract class XActivity extends CubeFragmentActivity {
}
