/*
 * Robolectric tests that drive the picture editor the way a user would. Each test opens it through
 * MainActivity and the editor's own start method, taps buttons and list cells by id, and calls
 * Tabs.settle before asserting. Test pictures are solid red PNGs, so filters and merged stickers
 * show up as non-red pixels, and crops show up as bitmap sizes.
 */
package com.renrato.manhua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renrato.manhua.activty.MainActivity;
import com.renrato.manhua.activty.PictureEditorActivity;
import com.zero.magicshow.core.widget.MagicImageView;
import com.zero.magicshow.stickers.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Native graphics mode gives real bitmap pixels, which the colour and size checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    @Test
    public void missingPathClosesAndGoodOneShowsThePicture() throws Exception {
        // An empty path and a file that does not exist must both close the editor with the error
        // toast.
        for (String path : new String[]{"", "/no/such.png"}) {
            PictureEditorActivity editor = open(path, 0);
            assertTrue(editor.isFinishing());
            assertEquals("图片有误或不存在！", ShadowToast.getTextOfLatestToast());
        }
        // A 200 by 100 picture must load with its size unchanged.
        PictureEditorActivity editor = open(picture(200, 100), 0);
        assertFalse(editor.isFinishing());
        assertEquals(200, picture(editor).getWidth());
        assertEquals(100, picture(editor).getHeight());
    }

    @Test
    public void watermarkAddsAStickerFromTheList() throws Exception {
        PictureEditorActivity editor = open(picture(200, 100), 0);
        // The test expects s() to be true before the sticker list is used and false after one cell
        // is tapped.
        assertTrue(stickers(editor).s());
        tap(editor, R.id.qib_watermark);
        tapItem(editor, R.id.recycler_watermark, 0);
        assertFalse(stickers(editor).s());
    }

    @Test
    public void textStickerTakesStyleFontAndColourAndEmptyTextShowsTheHint() throws Exception {
        // Type 3 opens the editor directly on the text panel.
        PictureEditorActivity editor = open(picture(200, 100), 3);
        EditText content = editor.findViewById(R.id.et_content);
        // Confirming with no text must show the field's hint as a tip and leave s() true.
        tap(editor, R.id.qib_txt_confirm);
        assertEquals(content.getHint().toString(), Tabs.tip());
        assertTrue(stickers(editor).s());

        tap(editor, R.id.rb_txt_style2);
        // ColorAdapter's order is black, white, then 0xFFE53935, so colour position 2 is that red.
        tapItem(editor, R.id.recycler_txt_typeface, 1);
        tapItem(editor, R.id.recycler_txt_color, 2);
        // Style 2 is expected to make the typeface bold.
        assertTrue(content.getTypeface().isBold());
        assertEquals(0xFFE53935, content.getCurrentTextColor());
        content.setText("Hi");
        tap(editor, R.id.qib_txt_confirm);
        // The chosen colour must appear among the pixels of the bitmap that k() returns.
        assertTrue(pixels(stickers(editor).k()).contains(0xFFE53935));
    }

    @Test
    public void filterPreviewsCancelDropsItConfirmKeepsIt() throws Exception {
        PictureEditorActivity editor = open(picture(200, 100), 1);
        MagicImageView image = editor.findViewById(R.id.magic_image);
        tapItem(editor, R.id.recycler_filter, 1);
        // Choosing filter 1 only previews it, as a colour filter on the view.
        assertNotNull(image.getColorFilter());
        tap(editor, R.id.qib_filter_cancel);
        assertNull(image.getColorFilter());
        // Cancel must drop the preview and leave the red bitmap untouched.
        assertEquals(Color.RED, image.getBitmap().getPixel(0, 0));

        tap(editor, R.id.qib_filter);
        tapItem(editor, R.id.recycler_filter, 1);
        tap(editor, R.id.qib_filter_confirm);
        // Confirming writes the filter into the bitmap, and equal red and green channels show a
        // grey result.
        int gray = image.getBitmap().getPixel(0, 0);
        assertNotEquals(Color.RED, gray);
        assertEquals(Color.red(gray), Color.green(gray));
    }

    @Test
    public void cropGivesThePictureOfTheChosenRatio() throws Exception {
        PictureEditorActivity editor = open(picture(400, 320), 2);
        // Each crop starts from the previous result of a 400 by 320 picture. 1:1 gives 320x320,
        // 3:4 then gives 240x320, 9:16 gives 180x320, and free keeps the whole 180x320.
        int[] ratios = {R.id.qib_crop_1_1, R.id.qib_crop_3_4, R.id.qib_crop_9_16, R.id.qib_crop_free};
        int[][] sizes = {{320, 320}, {240, 320}, {180, 320}, {180, 320}};
        for (int i = 0; i < ratios.length; i++) {
            if (i > 0) {
                // After the first round the crop panel is reopened, because type 2 only opens it
                // once.
                tap(editor, R.id.qib_crop);
            }
            assertEquals(View.VISIBLE, editor.findViewById(R.id.crop_image).getVisibility());
            tap(editor, ratios[i]);
            tap(editor, R.id.qib_crop_confirm);
            assertEquals(sizes[i][0], picture(editor).getWidth());
            assertEquals(sizes[i][1], picture(editor).getHeight());
        }
    }

    @Test
    public void withAStickerFilterAndCropAskFirstAndConfirmMergesIt() throws Exception {
        PictureEditorActivity editor = open(picture(200, 100), 0);
        // Runs the same checks for the filter button and the crop button.
        for (int button : new int[]{R.id.qib_filter, R.id.qib_crop}) {
            tap(editor, R.id.qib_watermark);
            tapItem(editor, R.id.recycler_watermark, 0);
            tap(editor, button);
            // When a sticker is present, opening either panel first asks whether to apply the
            // current changes.
            assertTrue(Tabs.tip().contains("是否应用当前修改？"));
            // Confirming must merge the sticker into the picture. The centre pixel (100, 50) stops
            // being red, and s() reads true again.
            press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            Tabs.settle();
            assertTrue(stickers(editor).s());
            assertNotEquals(Color.RED, picture(editor).getPixel(100, 50));
            // Cancels the open panel so the next round starts from the same state.
            tap(editor, button == R.id.qib_filter ? R.id.qib_filter_cancel : R.id.qib_crop_cancel);
        }
    }

    @Test
    public void saveWritesTheMergedPictureAfterAskingForAccess() throws Exception {
        PictureEditorActivity editor = open(picture(200, 100), 0);
        tap(editor, R.id.qib_watermark);
        tapItem(editor, R.id.recycler_watermark, 0);
        // Gives the shadow environment an external storage root so the Pictures folder resolves.
        ShadowEnvironment.addExternalDir("storage");
        // With access denied, saving must open the all-files settings screen, write no file and
        // keep the editor open.
        setAllFilesAccess(editor, AppOpsManager.MODE_ERRORED);
        tap(editor, R.id.topbar_right_btn);
        awaitSaved();
        Intent ask = shadowOf(editor).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, ask.getAction());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertEquals(0, count(pictures));
        assertFalse(editor.isFinishing());

        // Granting access and delivering the settings result must finish the save. The expected
        // outcome is the success toast, the screen closing, and a file 200 pixels wide whose
        // centre shows the merged sticker.
        setAllFilesAccess(editor, AppOpsManager.MODE_ALLOWED);
        shadowOf(editor).receiveResult(ask, Activity.RESULT_OK, null);
        awaitSaved();
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        File saved = pictures.listFiles()[0];
        Bitmap written = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        assertEquals(200, written.getWidth());
        assertNotEquals(Color.RED, written.getPixel(100, 50));
    }

    @Test
    public void paramsTypeOpensItsPanel() throws Exception {
        // The panel for type t is panels[t - 1], so type 2 opens rl_crop. The main toolbar
        // ll_picture_editor must be hidden for every type.
        int[] panels = {R.id.rl_filter, R.id.rl_crop, R.id.rl_txt};
        for (int type = 1; type <= 3; type++) {
            PictureEditorActivity editor = open(picture(200, 100), type);
            assertEquals(View.VISIBLE, editor.findViewById(panels[type - 1]).getVisibility());
            assertEquals(View.GONE, editor.findViewById(R.id.ll_picture_editor).getVisibility());
        }
    }

    /**
     * Starting through MainActivity and taking the started intent tests the extras that the
     * editor's start method really builds.
     */
    private static PictureEditorActivity open(String path, int type) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PictureEditorActivity.Companion.start(main, path, type);
        Intent intent = shadowOf(main).getNextStartedActivity();
        PictureEditorActivity editor = Robolectric.buildActivity(PictureEditorActivity.class, intent).setup().get();
        // Waits until the editor has either given up on the path or loaded a picture, then lets
        // the remaining work run.
        Tabs.settleUntil(() -> editor.isFinishing() || picture(editor) != null);
        Tabs.settle();
        return editor;
    }

    /**
     * Solid red, so changes from a filter or a sticker can be spotted by colour.
     */
    private static String picture(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static Bitmap picture(PictureEditorActivity editor) {
        return ((MagicImageView) editor.findViewById(R.id.magic_image)).getBitmap();
    }

    private static StickerView stickers(PictureEditorActivity editor) {
        return editor.findViewById(R.id.sticker_view);
    }

    /**
     * Performs a click directly, with no touch events involved.
     */
    private static void tap(PictureEditorActivity editor, int id) throws InterruptedException {
        editor.findViewById(id).performClick();
        Tabs.settle();
    }

    private static void tapItem(PictureEditorActivity editor, int list, int position) throws InterruptedException {
        // Clicks the cell at that adapter position in the given list.
        TabsTest.cell(editor.findViewById(list), position).performClick();
        Tabs.settle();
    }

    private static void press(View root, String word) {
        ArrayList<View> found = new ArrayList<>();
        // Finds views whose text contains word. get(0) throws if none match.
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /**
     * Sets the app-op behind all-files access for this app's uid and package.
     */
    private static void setAllFilesAccess(Activity activity, int mode) {
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                activity.getApplicationInfo().uid, activity.getPackageName(), mode);
    }

    /** Waits for the save's thread, which pauses two seconds, to report back. */
    private static void awaitSaved() throws InterruptedException {
        // The reset stops an earlier toast from ending the wait at once. The loop then settles up
        // to 30 times until any toast appears.
        ShadowToast.reset();
        for (int i = 0; i < 30 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Tabs.settle();
        }
    }

    private static int count(File folder) {
        String[] names = folder.list();
        // list() returns null when the folder does not exist, which counts as 0.
        return names == null ? 0 : names.length;
    }

    private static ArrayList<Integer> pixels(Bitmap bitmap) {
        ArrayList<Integer> pixels = new ArrayList<>();
        // Collects the pixels row by row, so contains can search the whole bitmap.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                pixels.add(bitmap.getPixel(x, y));
            }
        }
        return pixels;
    }
}
