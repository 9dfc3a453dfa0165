/*
 * Carries a fragment class and its entry data for navigation.
 */
package com.lantaza.jiyun.librarybundle.base;

public class FragmentParam {
	public CubeFragment from;
	public Class<?> cls;
	public Object data;
}
