/*
 * Persistable game record whose LitePal base class lets instances be saved and queried as table
 * rows.
 */
package com.renrato.manhua.entity;

import org.litepal.crud.LitePalSupport;

/**
 * Every column is a String, so score and renqi sort and compare as text.
 */
public class YouxiModel  extends LitePalSupport {
	public String sysId;
	public String image;
	public String title;
	public String type;
	public String yunyingshang;
	public String renqi;
	public String huamian ;
	public String score;
	public String biaoqian;
}
