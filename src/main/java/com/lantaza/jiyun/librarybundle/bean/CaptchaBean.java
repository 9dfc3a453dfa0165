/*
 * Holds a captcha image together with the id that identifies that captcha.
 */
package com.lantaza.jiyun.librarybundle.bean;

/**
 * 图形验证码
 */
public class CaptchaBean {

    private String captchaId;
    /*data:image/...;base64, 开头的图片*/
    private String picPath;

    public String getCaptchaId() {
        return captchaId;
    }

    public String getPicPath() {
        return picPath;
    }
}
