package com.renrato.manhua.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A saved drawing: the path of its picture file.
 */
public class DataModel extends LitePalSupport {
    /**
     * LitePal stores this field as a column of the table.
     */
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
