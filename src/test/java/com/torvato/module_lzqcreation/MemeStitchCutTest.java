/*
 * Drives the meme, stitch and cut screens under Robolectric with native graphics, feeding them
 * pictures written to the cache directory and checking the JPEG files they leave in the public
 * pictures folder. Each test reaches a screen either by tapping a home entry or by building the
 * screen directly. It then plays a PictureSelector pick through pick, which resets the click
 * throttle, taps the add view and calls the selector's result listener. Saved files are read back
 * with decode and compared within assertColor's tolerance, and idle drains the main looper so
 * posted work lands before each assertion.
 */
package com.torvato.module_lzqcreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.torvato.module_lzqcreation.activity.Jm_creation_biaoqing;
import com.torvato.module_lzqcreation.activity.Jm_creation_pinjie;
import com.torvato.module_lzqcreation.activity.Jm_creation_qietu;
import com.torvato.standin.AppStart;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes Bitmap, Canvas and compression produce real pixels, which every pixel
 * assertion here reads back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemeStitchCutTest {

  @Test
  public void memeEntryOpensTheScreenAndSavesImageWithTextOnChosenBackground() throws Exception {
    Activity home = AppStart.launch();
    home.findViewById(R.id.ll_biaoqing).performClick();
    // The click only records the start request on the application shadow. The screen is then built
    // from that same intent so any extras it carries reach the screen.
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Jm_creation_biaoqing.class.getName(), intent.getComponent().getClassName());
    Activity meme = Robolectric.buildActivity(Jm_creation_biaoqing.class, intent).setup().get();

    ImageView image = meme.findViewById(R.id.iv_jmcreation_biaoqing_add);
    pick(image, picture("green.png", 400, 300, Color.rgb(0, 192, 0)));
    // Waits up to 50 rounds of 100 ms for the picked picture to appear. Each round sleeps so
    // background loading can finish, then idles so a result posted to the main thread is applied.
    for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
      Thread.sleep(100);
      idle();
    }
    ((EditText) meme.findViewById(R.id.et_creation)).setText("HELLO");
    // The two taps choose the text options whose output the pixel checks below expect, and idle
    // lets their changes land before the save tap.
    meme.findViewById(R.id.viewtext3).performClick();
    meme.findViewById(R.id.viewtextbg10).performClick();
    idle();
    meme.findViewById(R.id.rl_creation_biaoqing_baocun).performClick();

    File[] saved = saved();
    // Exactly one file is expected, and its size must equal the image view's laid-out size rather
    // than the 400 by 300 source.
    assertEquals(1, saved.length);
    assertTrue(saved[0].getName().endsWith(".jpg"));
    Bitmap out = decode(saved[0]);
    assertEquals(image.getWidth(), out.getWidth());
    assertEquals(image.getHeight(), out.getHeight());
    // band is the text background view's height. The top-left pixel must show the chosen
    // background, and a pixel 5 rows above the bottom must show the green picture.
    int band = meme.findViewById(R.id.rl_creationtextbg).getHeight();
    assertColor(0x8AA3E1, out.getPixel(3, 3));
    assertColor(0x00C000, out.getPixel(out.getWidth() / 2, out.getHeight() - 5));
    boolean darkText = false;
    for (int y = 0; y < band; y++) {
      for (int x = 0; x < out.getWidth(); x++) {
        // Looks for any pixel in the band whose red plus blue is under 80. The background colour
        // is far above that, at 0x8A + 0xE1 = 363.
        darkText |= Color.red(out.getPixel(x, y)) + Color.blue(out.getPixel(x, y)) < 80;
      }
    }
    assertTrue(darkText);
  }

  @Test
  public void savingWithoutImageToastsAndWritesNothing() {
    // Built directly with nothing picked, the screen must refuse to save.
    Activity meme = Robolectric.buildActivity(Jm_creation_biaoqing.class).setup().get();
    ((EditText) meme.findViewById(R.id.et_creation)).setText("HELLO");
    meme.findViewById(R.id.rl_creation_biaoqing_baocun).performClick();
    idle();

    // utilcode's ToastUtils shows its text in its own view.
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
    assertEquals("素材没有添加", toast.getText().toString());
    // The check accepts either a pictures folder that does not exist, where listFiles returns
    // null, or an empty one.
    assertTrue(saved() == null || saved().length == 0);
  }

  @Test
  public void stitchSavesOnePictureAsTallAsBothScaledToOneWidth() throws Exception {
    Activity stitch = openFromHome(R.id.ll_pingjie, Jm_creation_pinjie.class);
    pick(stitch.findViewById(R.id.rl_add), picture("red.png", 200, 100, Color.RED),
        picture("blue.png", 100, 300, Color.BLUE));
    // Both picked files must reach the list adapter before saving, so a pick that drops one fails
    // here.
    assertEquals(2, ((RecyclerView) stitch.findViewById(R.id.imgWarp)).getAdapter().getItemCount());
    stitch.findViewById(R.id.saveBtn).performClick();

    File[] saved = saved();
    assertEquals(1, saved.length);
    Bitmap out = decode(saved[0]);
    assertEquals(100, out.getWidth());
    assertEquals(50 + 300, out.getHeight());
    assertColor(0xFF0000, out.getPixel(50, 25));
    assertColor(0x0000FF, out.getPixel(50, 200));
  }

  @Test
  public void cutSavesNinePiecesThatTileTheOriginal() throws Exception {
    Activity cut = openFromHome(R.id.ll_photo_caijian, Jm_creation_qietu.class);
    // Paints a 300 by 240 source as a 3 by 3 grid of 100 by 80 cells, with cell i at column i % 3
    // and row i / 3. For example, i = 5 fills x 200 to 300 and y 80 to 160 with rgb(150, 105,
    // 240).
    int[] colors = new int[9];
    Bitmap source = Bitmap.createBitmap(300, 240, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(source);
    Paint paint = new Paint();
    for (int i = 0; i < 9; i++) {
      colors[i] = Color.rgb(i * 30, 255 - i * 30, (i % 3) * 120);
      paint.setColor(colors[i]);
      canvas.drawRect(i % 3 * 100, i / 3 * 80, i % 3 * 100 + 100, i / 3 * 80 + 80, paint);
    }
    pick(cut.findViewById(R.id.rl_add), write("grid.png", source));
    assertEquals(9, ((RecyclerView) cut.findViewById(R.id.dravire)).getAdapter().getItemCount());
    cut.findViewById(R.id.saveBtn).performClick();

    File[] saved = saved();
    // Sorting by path must put the pieces in suffix order _1 to _9 for the loop's checks to pair
    // saved[i] with cell i.
    Arrays.sort(saved);
    assertEquals(9, saved.length);
    for (int i = 0; i < 9; i++) {
      assertTrue(saved[i].getName().endsWith("_" + (i + 1) + ".jpg"));
      Bitmap piece = decode(saved[i]);
      assertEquals(100, piece.getWidth());
      assertEquals(80, piece.getHeight());
      // colors[i] & 0xFFFFFF drops the alpha byte to match assertColor's RGB form. Pixels 3 in
      // from two opposite corners check that each piece holds only its own cell.
      assertColor(colors[i] & 0xFFFFFF, piece.getPixel(3, 3));
      assertColor(colors[i] & 0xFFFFFF, piece.getPixel(96, 76));
    }
  }

  /**
   * Replaces the pictures folder with a symbolic link to /proc, then saves once from each of the
   * three screens. Exactly three toasts are expected, the latest carrying the failure text.
   */
  @Test
  public void aSaveThatCannotWriteToastsInsteadOfCrashing() throws Exception {
    // The pictures folder on a volume that takes no new files.
    File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    // delete only removes the folder when it is empty, and createSymbolicLink throws if the path
    // still exists.
    pictures.delete();
    Files.createSymbolicLink(pictures.toPath(), Paths.get("/proc"));
    Activity meme = Robolectric.buildActivity(Jm_creation_biaoqing.class).setup().get();
    ImageView image = meme.findViewById(R.id.iv_jmcreation_biaoqing_add);
    pick(image, picture("green.png", 40, 30, Color.GREEN));
    for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
      Thread.sleep(100);
      idle();
    }
    ((EditText) meme.findViewById(R.id.et_creation)).setText("HELLO");
    meme.findViewById(R.id.rl_creation_biaoqing_baocun).performClick();
    Activity stitch = Robolectric.buildActivity(Jm_creation_pinjie.class).setup().get();
    pick(stitch.findViewById(R.id.rl_add), picture("red.png", 20, 10, Color.RED));
    stitch.findViewById(R.id.saveBtn).performClick();
    Activity cut = Robolectric.buildActivity(Jm_creation_qietu.class).setup().get();
    pick(cut.findViewById(R.id.rl_add), picture("blue.png", 30, 30, Color.BLUE));
    cut.findViewById(R.id.saveBtn).performClick();
    idle();

    assertEquals(3, ShadowToast.shownToastCount());
    TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
    assertEquals("保存失败", toast.getText().toString());
  }

  /**
   * Grants the media-read permissions before launching, then taps the given home entry. It checks
   * that the next intent started from the home activity's shadow names the expected screen, and
   * builds that screen from it.
   */
  private static Activity openFromHome(int entry, Class<? extends Activity> screen) throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    Activity home = AppStart.launch();
    home.findViewById(entry).performClick();
    Intent intent = shadowOf(home).getNextStartedActivity();
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /** Taps the add view and plays the user's pick of these files in PictureSelector. */
  private static void pick(android.view.View add, File... files) throws Exception {
    // DoubleUtils keeps lastClickTime to drop taps that come too close together. Setting it to
    // Long.MIN_VALUE / 2 puts the last tap far in the past, and halving keeps the current time
    // minus this value, about now + 2^62, from overflowing a long.
    Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
    last.setAccessible(true);
    last.setLong(null, Long.MIN_VALUE / 2);
    add.performClick();
    ArrayList<LocalMedia> result = new ArrayList<>();
    for (File file : files) {
      LocalMedia media = new LocalMedia();
      media.setRealPath(file.getPath());
      result.add(media);
    }
    // Hands the list straight to the result listener that the tap left in the shared selector
    // config, with only each file's real path set. A tap that registered no listener fails here.
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    idle();
  }

  private static File picture(String name, int width, int height, int color) throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    return write(name, bitmap);
  }

  private static File write(String name, Bitmap bitmap) throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  /**
   * Compares each channel of pixel with the 0xRRGGBB value, allowing a difference of up to 9
   * either way and ignoring alpha. For example, an expected 0x00C000 accepts a green channel from
   * 183 to 201.
   */
  private static void assertColor(int rgb, int pixel) {
    assertTrue(String.format("%06X vs %08X", rgb, pixel),
        Math.abs(Color.red(pixel) - (rgb >> 16 & 0xFF)) < 10
            && Math.abs(Color.green(pixel) - (rgb >> 8 & 0xFF)) < 10
            && Math.abs(Color.blue(pixel) - (rgb & 0xFF)) < 10);
  }

  private static Bitmap decode(File file) throws Exception {
    try (FileInputStream in = new FileInputStream(file)) {
      return BitmapFactory.decodeStream(in);
    }
  }

  private static File[] saved() {
    // Returns null when the pictures folder does not exist, which the no-image test allows for.
    return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
  }

  private static void idle() {
    // Runs only the tasks already due on the main looper. Work on other threads must be waited for
    // separately, as the sleep loops do.
    shadowOf(Looper.getMainLooper()).idle();
  }
}
