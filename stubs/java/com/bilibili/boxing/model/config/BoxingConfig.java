// Stand-in for the boxing media picker (com.bilibili.boxing): the picker settings (mode, whether
// GIF files may be picked) carried to the picker activity in its intent.
package com.bilibili.boxing.model.config;

import java.io.Serializable;

public class BoxingConfig implements Serializable {

    public enum Mode {
        SINGLE_IMG, MULTI_IMG, VIDEO
    }

    public static final int DEFAULT_MAX_COUNT = 9;

    private final Mode mode;
    private boolean needGif;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /** Lets GIF files through the picker; without it they are skipped. */
    public BoxingConfig needGif() {
        this.needGif = true;
        return this;
    }

    public boolean isNeedGif() {
        return needGif;
    }

    public int getMaxCount() {
        return mode == Mode.MULTI_IMG ? DEFAULT_MAX_COUNT : 1;
    }
}
