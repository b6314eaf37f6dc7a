// Stand-in for the boxing media picker (com.bilibili.boxing): one picked file.
package com.bilibili.boxing.model.entity;

import java.io.Serializable;

public abstract class BaseMedia implements Serializable {

    protected String mPath;

    public BaseMedia(String path) {
        this.mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
