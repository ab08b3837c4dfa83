/*
 * Loads an image file into a filter view, a sticker view and a crop view stacked in one container,
 * lets the user add picture and text stickers, apply filters and crop, and then merges the layers
 * and writes the result. The path and an optional first panel arrive as intent extras set by
 * start. initViews checks the path, and once Glide has decoded the bitmap it sizes the views and
 * wires every panel through initEditors. Filter and crop first flatten stickers into the picture
 * through showApplyDialog, depending on what StickerView.s() returns. Every view is fetched
 * through findCachedView, which memoises lookups by id.
 */
package com.renrato.manhua.activty

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renrato.manhua.R
import com.renrato.manhua.ad.BaseActivity
import com.renrato.manhua.adapter.ColorAdapter
import com.renrato.manhua.adapter.FilterAdapter
import com.renrato.manhua.adapter.FontAdapter
import com.renrato.manhua.adapter.WatermarkAdapter
import com.renrato.manhua.util.ImageSaver
import com.renrato.manhua.util.PermissionHelper
import com.renrato.manhua.util.ThisUtils
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zero.magicshow.common.base.MagicBaseView
import com.zero.magicshow.core.widget.MagicImageView
import com.zero.magicshow.crop.CropImageView
import com.zero.magicshow.stickers.StickerView
import com.zero.magicshow.stickers.d_2

import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import com.qmuiteam.qmui.util.QMUIViewHelper

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

import java.io.File

/**
 * 图片编辑类
 */
class PictureEditorActivity : BaseActivity() {

    /**
     * Set only after the extra has been checked as non-empty and naming an existing file; reading
     * it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var picturePath: String

    /**
     * Created on first use by findCachedView; maps a view id to the view found for it.
     */
    private var viewCache: HashMap<Int, View?>? = null


    override fun getLayoutResId() = R.layout.activity_picture_editor

    /**
     * Panel listeners are wired only after the bitmap has loaded, so an automatic panel opening
     * from paramsType never acts on empty views.
     */
    override fun initViews() {
        (findCachedView(R.id.topbar) as QMUITopBarLayout).run {
            setTitle("图片编辑")

            // Leaving through the back button discards every edit, because nothing is written
            // until savePicture runs.
            addLeftBackImageButton().setOnClickListener { finish() }
            // The save button calls savePicture directly; the storage request in
            // checkStoragePermission also ends in savePicture once access is granted.
            addRightImageButton(R.mipmap.ic_picture_editor_save, R.id.topbar_right_btn).run {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setOnClickListener { savePicture() }
            }
        }

        // Filled in by start; the activity cannot work without it.
        val path = intent.getStringExtra("paramsPath")

        // A null value, "" or a path to a deleted file all end here; the return is needed because
        // picturePath would otherwise stay uninitialised for the code below.
        if (path.isNullOrEmpty() || !File(path).exists()) {
            toast("图片有误或不存在！"); finish(); return
        }
        picturePath = path


        // The loading indicator is hidden in the success and failure callbacks; the clear callback
        // leaves it alone. A file that does not decode closes the screen as a missing one does.
        showLoading("加载图片中...")
        // A CustomTarget with no size arguments asks Glide for the bitmap at its original size, so
        // crops and saves work on full-resolution pixels.
        Glide.with(this).asBitmap().load(picturePath).into(object : CustomTarget<Bitmap>() {
            // Nothing from this load is held elsewhere, so a cleared load needs no cleanup.
            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
                hideLoading(); toast("图片有误或不存在！"); finish()
            }

            // The same decoded bitmap becomes the starting image of both the filter view and the
            // crop view.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                hideLoading()
                (findCachedView(R.id.magic_image) as MagicImageView).run {
                    setGLScaleType(MagicBaseView.d_2.FIT_XY)
                    setImageBitmap(resource)
                    // setZOrderOnTop(false) keeps this view's surface from being placed above the
                    // window's other views.
                    setZOrderOnTop(false)
                }
                (findCachedView(R.id.crop_image) as CropImageView).setImageBitmap(resource)

                (findCachedView(R.id.fl_picture_editor) as FrameLayout).post { fitPictureToView(resource.width, resource.height) }

                // The fit is posted so the container's width and height come from a finished
                // layout; initEditors runs before that posted task and may open a panel straight
                // away.
                initEditors()
            }
        })

        // 广告
        showBannerAd(findCachedView(R.id.fl_ad) as FrameLayout)
    }

    /**
     * After the parent's check, MANAGE_EXTERNAL_STORAGE is requested, and a grant starts the save
     * again.
     */
    override fun checkStoragePermission() {
        super.checkStoragePermission()

        PermissionHelper.request(this, object : PermissionHelper.Callback {
            override fun onGranted() {
                savePicture()
            }
        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    /**
     * The first lookup for an id calls findViewById and stores the result; later lookups return
     * the stored view. A stored null counts as missing, so an id with no view is searched again on
     * every call, and callers that cast the null result to a non-null type throw.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * Nothing to do here: all setup depends on the decoded bitmap and happens in the Glide
     * callback.
     */
    override fun initData() {}

    /**
     * 初始化各个按钮事件
     */
    private fun initEditors() {
        // Listeners must exist before the when below, which triggers them with performClick.
        setupWatermarkPanel()
        setupTextPanel()
        setupFilterList()
        setupCropListeners()

        // 根据进入的意图决定执行的操作
        when (intent.getIntExtra("paramsType", 0)) {
            // paramsType 1 opens filters, 2 crop and 3 text; 0, the default, or any other value
            // opens nothing. performClick runs the same listener as a tap, so filter and crop
            // still go through the sticker check.
            1 -> (findCachedView(R.id.qib_filter) as QMUIAlphaImageButton).performClick()
            2 -> (findCachedView(R.id.qib_crop) as QMUIAlphaImageButton).performClick()
            3 -> (findCachedView(R.id.qib_txt) as QMUIAlphaImageButton).performClick()
        }
    }

    /**
     * 编辑水印事件
     */
    private fun setupWatermarkPanel() {
        (findCachedView(R.id.qib_watermark) as QMUIAlphaImageButton).setOnClickListener { hidePanel(findCachedView(R.id.rl_watermark) as RelativeLayout) }
        (findCachedView(R.id.qib_watermark_close) as QMUIAlphaImageButton).setOnClickListener { showPanel(findCachedView(R.id.rl_watermark) as RelativeLayout) }

        // A tapped row first runs the close button's listener, then uses the row position as an
        // index into ThisUtils.getSticker() for d_2.a, so that list needs at least as many entries
        // as the adapter has rows.
        val watermarkAdapter = WatermarkAdapter().also {
            it.setOnItemClickListener { _, _, position ->
                (findCachedView(R.id.qib_watermark_close) as QMUIAlphaImageButton).performClick()

                // 添加贴纸
                d_2.a(findCachedView(R.id.sticker_view) as StickerView, ThisUtils.getSticker()[position])
            }
        }
        (findCachedView(R.id.recycler_watermark) as RecyclerView).run {
            // A single horizontal strip of watermarks.
            layoutManager = LinearLayoutManager(this@PictureEditorActivity, RecyclerView.HORIZONTAL, false)
            adapter = watermarkAdapter
        }
    }

    /**
     * 编辑文字事件
     */
    private fun setupTextPanel() {
        (findCachedView(R.id.qib_txt) as QMUIAlphaImageButton).setOnClickListener {
            // The keyboard is hidden before the panel slides in, so the panel is not covered by
            // it.
            QMUIKeyboardHelper.hideKeyboard(findCachedView(R.id.et_content) as EditText)
            hidePanel(findCachedView(R.id.rl_txt) as RelativeLayout)
        }
        (findCachedView(R.id.qib_txt_cancel) as QMUIAlphaImageButton).setOnClickListener {
            // Cancel closes the panel without adding anything; the typed text stays in the field
            // for the next visit.
            QMUIKeyboardHelper.hideKeyboard(findCachedView(R.id.et_content) as EditText)
            showPanel(findCachedView(R.id.rl_txt) as RelativeLayout)
        }

        // 添加文字水印
        (findCachedView(R.id.qib_txt_confirm) as QMUIAlphaImageButton).setOnClickListener {
            val text = (findCachedView(R.id.et_content) as EditText).text.toString()
            // For example, "" shows the field's hint as a tip under the top bar and adds nothing;
            // a string of spaces is not empty and is added.
            if (text.isEmpty()) {
                showTip(findCachedView(R.id.topbar) as QMUITopBarLayout, (findCachedView(R.id.et_content) as EditText).hint.toString())
            } else {
                // The sticker takes the edit field's current colour and typeface, so the field
                // doubles as the preview of the style.
                QMUIKeyboardHelper.hideKeyboard(findCachedView(R.id.et_content) as EditText)
                showPanel(findCachedView(R.id.rl_txt) as RelativeLayout)

                // 添加文字水印贴纸
                d_2.b(
                    findCachedView(R.id.sticker_view) as StickerView, text, (findCachedView(R.id.et_content) as EditText).currentTextColor, (findCachedView(
                        R.id.et_content
                    ) as EditText).typeface
                )
            }
        }

        // 切换字体样式
        var textStyle = Typeface.NORMAL
        (findCachedView(R.id.rg_txt_style) as RadioGroup).setOnCheckedChangeListener { _, checkedId ->
            textStyle = when (checkedId) {
                // textStyle is captured by this listener and by the font listener below, so a
                // style chosen here also applies to any font picked later.
                R.id.rb_txt_style2 -> Typeface.BOLD
                R.id.rb_txt_style3 -> Typeface.ITALIC
                R.id.rb_txt_style4 -> Typeface.BOLD_ITALIC
                else -> Typeface.NORMAL
            }
            (findCachedView(R.id.et_content) as EditText).typeface = Typeface.create((findCachedView(R.id.et_content) as EditText).typeface, textStyle)
        }

        // 切换字体 （可选项）
        val fontAdapter = FontAdapter(ArrayList<String>().apply {
            // The empty first entry stands for the system font and is handled by position 0 in the
            // click listener.
            add("")

            // Each file under assets/fonts becomes a "fonts/<name>" path; the !! throws if the
            // asset list comes back null.
            mContext.assets.list("fonts")!!.forEach { add("fonts/$it") }
        })
        // A font is applied only when selectItem returns true. Position 0 sets Typeface.DEFAULT
        // and drops the chosen style; any other position loads the asset and reapplies textStyle,
        // e.g. BOLD.
        fontAdapter.setOnItemClickListener { _, _, position ->
            if (fontAdapter.selectItem(position)) {
                (findCachedView(R.id.et_content) as EditText).run {
                    typeface =
                        if (position == 0) Typeface.DEFAULT else Typeface.create(Typeface.createFromAsset(assets, fontAdapter.getItem(position)), textStyle)
                }
            }
        }
        (findCachedView(R.id.recycler_txt_typeface) as RecyclerView).run {
            // Four fonts per row; turning off change animations makes a row rebound on selection
            // redraw in place instead of crossfading.
            layoutManager = GridLayoutManager(this@PictureEditorActivity, 4)
            adapter = fontAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // 改变文字颜色
        val colorAdapter = ColorAdapter().also {
            // A colour is applied to the edit field only when selectItem returns true, the same
            // gate the font list uses.
            it.setOnItemClickListener { _, _, position ->
                if (it.selectItem(position)) {
                    (findCachedView(R.id.et_content) as EditText).setTextColor(it.getItem(position))
                }
            }
        }
        (findCachedView(R.id.recycler_txt_color) as RecyclerView).run {
            layoutManager = LinearLayoutManager(this@PictureEditorActivity, RecyclerView.HORIZONTAL, false)
            adapter = colorAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * 编辑滤镜
     */
    private fun setupFilterList() {
        // Position 0 of this list is the entry that cancel and confirm reset the selection to.
        val filterAdapter = FilterAdapter(h.e.a.g.c.b.a.toList()).also {
            // Selecting an entry sets it on the filter view straight away as a preview.
            it.setOnItemClickListener { _, _, position ->
                if (it.selectItem(position)) {
                    (findCachedView(R.id.magic_image) as MagicImageView).setFilter(it.getItem(position))
                }
            }
        }

        (findCachedView(R.id.recycler_filter) as RecyclerView).run {
            layoutManager = LinearLayoutManager(this@PictureEditorActivity, RecyclerView.HORIZONTAL, false)
            adapter = filterAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // 滤镜按钮
        (findCachedView(R.id.qib_filter) as QMUIAlphaImageButton).setOnClickListener {
            // If s() returns false the apply dialog runs first and opens the panel itself; if it
            // returns true the panel opens at once.
            if (!(findCachedView(R.id.sticker_view) as StickerView).s()) {
                showApplyDialog(findCachedView(R.id.rl_filter) as RelativeLayout, false)
            } else {
                hidePanel(findCachedView(R.id.rl_filter) as RelativeLayout)
            }
        }
        (findCachedView(R.id.qib_filter_cancel) as QMUIAlphaImageButton).setOnClickListener {
            // Cancel calls j() on the filter view and puts the list back at its first entry, so
            // the next visit starts from there.
            showPanel(findCachedView(R.id.rl_filter) as RelativeLayout)
            (findCachedView(R.id.magic_image) as MagicImageView).j()
            filterAdapter.selectItem(0)
            (findCachedView(R.id.recycler_filter) as RecyclerView).scrollToPosition(0)
        }

        (findCachedView(R.id.qib_filter_confirm) as QMUIAlphaImageButton).setOnClickListener {
            // Only a selection other than the first entry leads to h() and a reset to position 0;
            // with the first entry selected, confirm just closes the panel.
            if (filterAdapter.getSelectedPosition() != 0) {
                (findCachedView(R.id.magic_image) as MagicImageView).h()
                filterAdapter.selectItem(0)
                (findCachedView(R.id.recycler_filter) as RecyclerView).scrollToPosition(0)
            }
            // The panel closes whichever branch ran above.
            showPanel(findCachedView(R.id.rl_filter) as RelativeLayout)
        }
    }

    /**
     * 编辑裁剪
     */
    private fun setupCropListeners() {
        (findCachedView(R.id.qib_crop) as QMUIAlphaImageButton).setOnClickListener {
            // When s() returns true, the crop view gets the filter view's current bitmap so the
            // crop starts from the picture as it now looks.
            with(findCachedView(R.id.sticker_view) as StickerView) {
                if (s()) {
                    (findCachedView(R.id.crop_image) as CropImageView).setImageBitmap((findCachedView(R.id.magic_image) as MagicImageView).bitmap)
                    (findCachedView(R.id.crop_image) as CropImageView).visibility = View.VISIBLE

                    hidePanel(findCachedView(R.id.rl_crop) as RelativeLayout)
                } else {
                    // Passing true makes the dialog's confirm show the crop view with the merged
                    // bitmap itself.
                    showApplyDialog(findCachedView(R.id.rl_crop) as RelativeLayout, true)
                }
            }
        }
        (findCachedView(R.id.qib_crop_cancel) as QMUIAlphaImageButton).setOnClickListener {
            (findCachedView(R.id.crop_image) as CropImageView).visibility = View.GONE
            // The crop view is hidden and the picture is left as it was.
            showPanel(findCachedView(R.id.rl_crop) as RelativeLayout)
        }
        (findCachedView(R.id.qib_crop_confirm) as QMUIAlphaImageButton).setOnClickListener {
            (findCachedView(R.id.crop_image) as CropImageView).visibility = View.GONE
            showPanel(findCachedView(R.id.rl_crop) as RelativeLayout)

            // The cropped bitmap becomes the new image of both the filter view and the crop view,
            // so a later crop starts from this result.
            val bitmap = (findCachedView(R.id.crop_image) as CropImageView).croppedImage
            (findCachedView(R.id.magic_image) as MagicImageView).run {
                setImageBitmap(bitmap)
                g()
            }
            (findCachedView(R.id.crop_image) as CropImageView).setImageBitmap(bitmap)

            // Example: a 1200x800 picture cropped to 600x600 is refitted as a square.
            fitPictureToView(bitmap.width, bitmap.height)
        }

        (findCachedView(R.id.qib_crop_free) as QMUIAlphaImageButton).setOnClickListener {
            // The four ratio buttons act as one group: the chosen button is tinted with the
            // primary colour and the rest are reset to white.
            val color = ContextCompat.getColor(this@PictureEditorActivity, R.color.colorPrimary)
            (it as ImageView).setColorFilter(color)
            (findCachedView(R.id.qib_crop_1_1) as ImageView).setColorFilter(Color.WHITE)
            (findCachedView(R.id.qib_crop_3_4) as ImageView).setColorFilter(Color.WHITE)
            (findCachedView(R.id.qib_crop_9_16) as ImageView).setColorFilter(Color.WHITE)

            (findCachedView(R.id.crop_image) as CropImageView).setFixedAspectRatio(false) // 自由比例
        }
        (findCachedView(R.id.qib_crop_1_1) as QMUIAlphaImageButton).setOnClickListener {
            // Each ratio button tints itself with the primary colour and resets the other three to
            // white, turns on fixed-ratio mode and passes its ratio pair to u; this one passes 1,
            // 1.
            with(this@PictureEditorActivity) {
                (findCachedView(R.id.qib_crop_free) as ImageView).setColorFilter(Color.WHITE)
                (it as ImageView).setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
                (findCachedView(R.id.qib_crop_3_4) as ImageView).setColorFilter(Color.WHITE)
                (findCachedView(R.id.qib_crop_9_16) as ImageView).setColorFilter(Color.WHITE)

                (findCachedView(R.id.crop_image) as CropImageView).run {
                    setFixedAspectRatio(true)
                    u(1, 1) // 1:1
                }
            }
        }
        (findCachedView(R.id.qib_crop_3_4) as QMUIAlphaImageButton).setOnClickListener {
            // Same pattern as the 1:1 button, with the pair 3, 4.
            with(this@PictureEditorActivity) {
                (findCachedView(R.id.qib_crop_free) as ImageView).setColorFilter(Color.WHITE)
                (findCachedView(R.id.qib_crop_1_1) as ImageView).setColorFilter(Color.WHITE)
                (it as ImageView).setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
                (findCachedView(R.id.qib_crop_9_16) as ImageView).setColorFilter(Color.WHITE)

                (findCachedView(R.id.crop_image) as CropImageView).run {
                    setFixedAspectRatio(true)
                    u(3, 4) // 3:4
                }
            }
        }
        (findCachedView(R.id.qib_crop_9_16) as QMUIAlphaImageButton).setOnClickListener {
            // Same pattern as the 1:1 button, with the pair 9, 16.
            with(this@PictureEditorActivity) {
                (findCachedView(R.id.qib_crop_free) as ImageView).setColorFilter(Color.WHITE)
                (findCachedView(R.id.qib_crop_1_1) as ImageView).setColorFilter(Color.WHITE)
                (findCachedView(R.id.qib_crop_3_4) as ImageView).setColorFilter(Color.WHITE)
                (it as ImageView).setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))

                (findCachedView(R.id.crop_image) as CropImageView).run {
                    setFixedAspectRatio(true)
                    u(9, 16) // 9:16
                }
            }
        }
    }

    /**
     * v is the panel to open after either choice; crop decides whether a confirmed merge is also
     * shown in the crop view.
     */
    private fun showApplyDialog(v: View, crop: Boolean) {
        val builder = QMUIDialog.MessageDialogBuilder(this)
        builder.setMessage("是否应用当前修改？")
        // Declining opens the panel without merging and calls u() on the sticker view.
        builder.addAction("取消") { dialog, _ ->
            dialog.dismiss()
            hidePanel(v)
            (findCachedView(R.id.sticker_view) as StickerView).u()
        }
        // Confirming locks the sticker view, merges the filter view's bitmap with the result of
        // k(), makes that merge the new image and calls g(), then unlocks the sticker view and
        // calls u().
        builder.addAction("确定") { dialog, _ ->
            dialog.dismiss()

            (findCachedView(R.id.sticker_view) as StickerView).setLocked(true)
            val bitmap =
                ImageSaver.mergeBitmap((findCachedView(R.id.magic_image) as MagicImageView).bitmap, (findCachedView(R.id.sticker_view) as StickerView).k())
            (findCachedView(R.id.magic_image) as MagicImageView).setImageBitmap(bitmap)
            (findCachedView(R.id.magic_image) as MagicImageView).g()

            hidePanel(v)
            (findCachedView(R.id.sticker_view) as StickerView).run {
                setLocked(false)
                u()
            }
            // For crop, the crop view gets the merged bitmap, so the crop starts from the picture
            // with its stickers.
            if (crop) {
                (findCachedView(R.id.crop_image) as CropImageView).run {
                    setImageBitmap(bitmap)
                    visibility = View.VISIBLE
                }
            }
        }
        // Until a choice is made the panel stays closed.
        builder.show()
    }

    /**
     * 保存图片
     */
    private fun savePicture() {
        // The loading indicator and the sticker lock both stay on until the background work
        // reports back on the UI thread.
        showLoading("保存中...")

        // 锁定贴纸
        (findCachedView(R.id.sticker_view) as StickerView).setLocked(true)
        Thread(Runnable {
            (findCachedView(R.id.magic_image) as MagicImageView).h()

            Thread.sleep(2000)

            // The saved file is the filter view's bitmap merged with the result of the sticker
            // view's k().
            val bitmap = ImageSaver.mergeBitmap((findCachedView(R.id.magic_image) as MagicImageView).bitmap, (findCachedView(R.id.sticker_view) as StickerView).k())
            // saveBitmap returns a Boolean, which the UI-thread block uses to decide whether to
            // finish.
            val saved = ImageSaver.saveBitmap(this, bitmap)

            // The loading indicator, the unlock and the toast touch views, so they are posted back
            // to the UI thread.
            runOnUiThread {
                hideLoading()
                (findCachedView(R.id.sticker_view) as StickerView).setLocked(false)
                // Only a written picture is reported and closes the editor; one still waiting for
                // access keeps it open, so the save can start again once access is granted.
                if (saved) {
                    toast("保存成功~")
                    finish()
                }
            }
        }).start()
    }

    /**
     * 隐藏布局
     */
    private fun hidePanel(v: View) {
        // Slides v in from the bottom over 200 ms and, when the slide ends, sets ll_picture_editor
        // to GONE, so v takes its place.
        QMUIViewHelper.slideIn(v, 200, object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                (findCachedView(R.id.ll_picture_editor) as LinearLayout).visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}

        }, true, QMUIDirection.BOTTOM_TO_TOP)
    }

    /**
     * 显示不同类型的布局
     */
    private fun showPanel(v: View) {
        // Slides v out towards the bottom over 200 ms; ll_picture_editor is made visible as the
        // slide starts, so it is already there while v leaves.
        QMUIViewHelper.slideOut(v, 200, object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                (findCachedView(R.id.ll_picture_editor) as LinearLayout).visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

        }, true, QMUIDirection.TOP_TO_BOTTOM)
    }

    /**
     * 控制图片在容器内的显示
     */
    private fun fitPictureToView(pictureWidth: Int, pictureHeight: Int) {
        // Example: in a 1080x1200 container (ratio 0.9), a 1200x800 picture (ratio 1.5) is wider,
        // so it gets 1080x720; a 600x1200 picture (ratio 0.5) gets 600x1200.
        val vl = (findCachedView(R.id.magic_image) as MagicImageView).layoutParams
        // The float division keeps the fraction; integer division would turn 1200/800 into 1.
        val pLR = pictureWidth / pictureHeight.toFloat()

        if (pLR > (findCachedView(R.id.fl_picture_editor) as FrameLayout).width / (findCachedView(R.id.fl_picture_editor) as FrameLayout).height.toFloat()) {
            vl.width = (findCachedView(R.id.fl_picture_editor) as FrameLayout).width
            vl.height = ((findCachedView(R.id.fl_picture_editor) as FrameLayout).width / pLR).toInt()
        } else {
            vl.width = ((findCachedView(R.id.fl_picture_editor) as FrameLayout).height * pLR).toInt()
            vl.height = (findCachedView(R.id.fl_picture_editor) as FrameLayout).height
        }
        (findCachedView(R.id.magic_image) as MagicImageView).layoutParams = vl

        // 贴纸层与图片保持同样大小
        with((findCachedView(R.id.sticker_view) as StickerView).layoutParams) {
            // The sticker view gets the same size as the picture, so sticker positions line up
            // with the pixels they are merged onto.
            width = vl.width
            height = vl.height
            (findCachedView(R.id.sticker_view) as StickerView).layoutParams = this
        }

        // The crop view matches too, so its crop frame covers exactly the displayed picture.
        with((findCachedView(R.id.crop_image) as CropImageView).layoutParams) {
            width = vl.width
            height = vl.height
            (findCachedView(R.id.crop_image) as CropImageView).layoutParams = this
        }
    }

    companion object {
        /**
         * type picks the first panel (1 filter, 2 crop, 3 text); a null context makes this a no-op
         * through the safe call.
         */
        fun start(context: Context?, path: String, type: Int) {
            context?.startActivity<PictureEditorActivity>(
                "paramsPath" to path, "paramsType" to type
            )
        }
    }
}
