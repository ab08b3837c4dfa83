package com.renrato.manhua;

/**
 * The view ids that the Kotlin-style view caches look up, each the layout's own R.id.
 */
public final class ViewIds {
    public static final int crop_image = R.id.crop_image;
    public static final int et_content = R.id.et_content;
    public static final int feedback = R.id.feedback;
    public static final int fl_ad = R.id.fl_ad;
    public static final int fl_picture_editor = R.id.fl_picture_editor;
    public static final int ll_picture_editor = R.id.ll_picture_editor;
    public static final int magic_image = R.id.magic_image;
    public static final int pickAudios = R.id.pickAudios;
    public static final int pickPicture = R.id.pickPicture;
    public static final int pickPictures = R.id.pickPictures;
    public static final int pickVideos = R.id.pickVideos;
    public static final int privacyPolicy = R.id.privacyPolicy;
    public static final int qib_crop = R.id.qib_crop;
    public static final int qib_crop_1_1 = R.id.qib_crop_1_1;
    public static final int qib_crop_3_4 = R.id.qib_crop_3_4;
    public static final int qib_crop_9_16 = R.id.qib_crop_9_16;
    public static final int qib_crop_cancel = R.id.qib_crop_cancel;
    public static final int qib_crop_confirm = R.id.qib_crop_confirm;
    public static final int qib_crop_free = R.id.qib_crop_free;
    public static final int qib_filter = R.id.qib_filter;
    public static final int qib_filter_cancel = R.id.qib_filter_cancel;
    public static final int qib_filter_confirm = R.id.qib_filter_confirm;
    public static final int qib_txt = R.id.qib_txt;
    public static final int qib_txt_cancel = R.id.qib_txt_cancel;
    public static final int qib_txt_confirm = R.id.qib_txt_confirm;
    public static final int qib_watermark = R.id.qib_watermark;
    public static final int qib_watermark_close = R.id.qib_watermark_close;
    public static final int recycler_filter = R.id.recycler_filter;
    public static final int recycler_txt_color = R.id.recycler_txt_color;
    public static final int recycler_txt_typeface = R.id.recycler_txt_typeface;
    public static final int recycler_watermark = R.id.recycler_watermark;
    public static final int rg_txt_style = R.id.rg_txt_style;
    public static final int rl_crop = R.id.rl_crop;
    public static final int rl_filter = R.id.rl_filter;
    public static final int rl_txt = R.id.rl_txt;
    public static final int rl_watermark = R.id.rl_watermark;
    public static final int serviceAgreement = R.id.serviceAgreement;
    public static final int sticker_view = R.id.sticker_view;
    public static final int topbar = R.id.topbar;

    private ViewIds() {
    }
}
