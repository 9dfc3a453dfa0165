/*
 * An immutable pair of a contact's display name and phone number, both set once in the
 * constructor.
 */
package com.lantaza.jiyun.librarybundle.bean;

/**
 * 联系电话
 */
public class CallBean {

    private String name;
    private String tel;

    public CallBean(String name, String tel) {
        this.name = name;
        this.tel = tel;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }
}
