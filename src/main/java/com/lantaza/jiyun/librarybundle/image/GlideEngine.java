/*
 * Creates one shared instance on the first getInstance call. The private constructor keeps any
 * other instance from being made.
 */
package com.lantaza.jiyun.librarybundle.image;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * desc   : 相册选择器的图片加载引擎（单例）。选择器本身不向引擎要图，
 * ImageEngine 没有需要实现的方法。
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    public static GlideEngine getInstance() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    private GlideEngine() {
    }
}
