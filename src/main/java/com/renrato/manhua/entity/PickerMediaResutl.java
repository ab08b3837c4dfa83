package com.renrato.manhua.entity;

import java.util.List;

/**
 * A pick's outcome: whether anything was picked, the launch's request code, and the files.
 */
public class PickerMediaResutl {
    /**
     * True only when at least one file made it into resultData. A cancel gives false and an empty
     * list.
     */
    private final boolean picker;
    /**
     * Lets one callback tell apart different launches of the same contract.
     */
    private final int requestCode;
    private final List<MediaModel> resultData;

    public PickerMediaResutl(boolean picker, int requestCode, List<MediaModel> resultData) {
        this.picker = picker;
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isPicker() {
        return picker;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
