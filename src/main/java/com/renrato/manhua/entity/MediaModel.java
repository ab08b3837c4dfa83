/*
 * Holds the readable file path that PickerContract produced for one picked item.
 */
package com.renrato.manhua.entity;

/**
 * One picked file.
 */
public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
