/*
 * Response envelope type for the custom request classes; it adds nothing to ApiResult.
 */
package com.lantaza.jiyun.librarybundle.api;

import com.zhouyou.http.model.ApiResult;

public class CustomApiResult<T> extends ApiResult<T> {

}
