/*
 * Integer permission request codes; apart from zero, each is a power of two.
 */
package com.lantaza.jiyun.librarybundle.permission;

public interface RequestCode {

    int PHONE = 0;

    int LOCATION = 1;

    int CAMERA = 2;

    int AUDIO = 4;

    int EXTERNAL = 8;

    int MORE = 16;
}
