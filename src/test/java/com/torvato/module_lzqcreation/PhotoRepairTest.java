/*
 * Exercises the photo repair screen Jm_creation_xiufu and the report screen Jm_jubao under
 * Robolectric. setUp grants media permissions and empties the three HpLaoZhaoPianUtils fields, and
 * openRepair waits until apisecret is filled again, so each test proceeds only after the screen
 * has fetched its config. pick plays a 40 by 30 picture into the listener that a tap registered
 * with PictureSelector. submitAndSave taps the submit view twice and decodes the saved JPEG, and
 * assertInverted compares that picture with the colour-inverted pick. Counters saved in MmkvUtils
 * set up and check the daily quota.
 */
package com.torvato.module_lzqcreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.torvato.lib_base.utils.MmkvUtils;
import com.torvato.module_lzqcreation.activity.Jm_creation_xiufu;
import com.torvato.module_lzqcreation.activity.Jm_jubao;
import com.torvato.module_lzqcreation.utils.HpLaoZhaoPianUtils;
import com.torvato.standin.AppStart;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoRepairTest {
  /**
   * Colour of every picked picture. Its inverse, rgb(55, 215, 245), is what assertInverted expects
   * in results.
   */
  private static final int PICKED = Color.rgb(200, 40, 10);

  @Before
  public void setUp() {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    // Clearing all three fields lets openRepair's wait see the screen fill them again, instead of
    // passing on values left by an earlier test.
    HpLaoZhaoPianUtils.apiurl = HpLaoZhaoPianUtils.apikey = HpLaoZhaoPianUtils.apisecret = "";
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Polls up to 200 times, sleeping 50 ms and idling the main looper each round, which is about
    // 10 s in all. The final assert fails the test if the condition never held.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(condition.getAsBoolean());
  }

  private static String toast() {
    // Idles first so that a toast posted to the main thread is shown. It then reads the text from
    // the toast's message view if it has one, otherwise from Robolectric's record of plain toast
    // text.
    shadowOf(Looper.getMainLooper()).idle();
    Toast toast = ShadowToast.getLatestToast();
    if (toast == null || toast.getView() == null) {
      return ShadowToast.getTextOfLatestToast();
    }
    // utilcode's ToastUtils shows its text in a view of its own
    return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
  }

  /** The repair screen with its config fetched (intent null: opened from the creation home). */
  private static Activity openRepair(Intent intent) throws Exception {
    // With no intent, the screen is reached by tapping the home entry so that the real started
    // intent is used. A given intent is used as is, carrying extras such as start.
    if (intent == null) {
      Activity main = AppStart.launch();
      main.findViewById(R.id.ll_photoxf).performClick();
      intent = shadowOf(main).getNextStartedActivity();
      assertEquals(Jm_creation_xiufu.class.getName(), intent.getComponent().getClassName());
    }
    Activity repair = Robolectric.buildActivity(Jm_creation_xiufu.class, intent).setup().get();
    waitFor(() -> !HpLaoZhaoPianUtils.apisecret.isEmpty());
    return repair;
  }

  /** Plays the user's pick of a picture through the listener the screen gave PictureSelector. */
  private static void pick(Activity repair) throws Exception {
    pick(repair, R.id.iv_jmcreation_xiufu_old);
  }

  private static void pick(Activity repair, int viewId) throws Exception {
    Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
    last.setAccessible(true);
    // -1000 ms marks the last tap as having come before a clock starting at zero, so the tap below
    // is not dropped as a repeat.
    last.set(null, -1000L);
    repair.findViewById(viewId).performClick();
    File file = new File(repair.getCacheDir(), "old.jpg");
    Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(PICKED);
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
    }
    LocalMedia media = new LocalMedia();
    media.setRealPath(file.getPath());
    ArrayList<LocalMedia> result = new ArrayList<>();
    result.add(media);
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
  }

  /** Submits, waits for the result, taps again and returns the JPG that tap saved. */
  private static Bitmap submitAndSave(Activity repair) throws Exception {
    TextView ok = repair.findViewById(R.id.tv_jmcreation_ok);
    repair.findViewById(R.id.rl_jmcreation_ok).performClick();
    // The first tap submits. The wait ends when the button text changes to the download label, and
    // the success toast must then be the latest one.
    waitFor(() -> "下载图片".contentEquals(ok.getText()));
    assertEquals("处理成功，可下载图片到本地", toast());
    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    // The second tap on the same view saves. Only names ending in .jpg are counted, and exactly
    // one is expected.
    repair.findViewById(R.id.rl_jmcreation_ok).performClick();
    File[] saved = dir.listFiles((d, name) -> name.endsWith(".jpg"));
    assertEquals(1, saved.length);
    return BitmapFactory.decodeFile(saved[0].getPath());
  }

  private static void assertInverted(Bitmap result, int scale) {
    // scale multiplies the 40 by 30 picked size: 1 for a default run, and 2 when start is 2,
    // giving 80 by 60. Pixel (10, 10) must be within 15 of PICKED's inverse in each channel.
    assertEquals(40 * scale, result.getWidth());
    assertEquals(30 * scale, result.getHeight());
    int pixel = result.getPixel(10, 10);
    assertTrue(Math.abs(Color.red(pixel) - (255 - Color.red(PICKED))) < 16);
    assertTrue(Math.abs(Color.green(pixel) - (255 - Color.green(PICKED))) < 16);
    assertTrue(Math.abs(Color.blue(pixel) - (255 - Color.blue(PICKED))) < 16);
  }

  @Test
  public void configIsFetchedAndDecrypted() throws Exception {
    openRepair(null);
    assertEquals("https://app-api.example/repair", HpLaoZhaoPianUtils.apiurl);
    assertTrue(HpLaoZhaoPianUtils.apikey.matches("AK[0-9a-f]{32}"));
    assertTrue(HpLaoZhaoPianUtils.apisecret.matches("[0-9a-f]{32}"));
    // The fetched key and secret must match these hex shapes, and the stored HSAPIKEY value must
    // be 10.
    assertEquals(10, MmkvUtils.INSTANCE.get("HSAPIKEY", 0));
  }

  @Test
  public void pickAndSubmitShowsTheRepairedPictureAndTheNextTapSavesIt() throws Exception {
    Activity repair = openRepair(null);
    pick(repair);
    assertInverted(submitAndSave(repair), 1);
    // One successful repair raises numCurrentHs from 0 to 1.
    assertEquals(1, MmkvUtils.INSTANCE.get("numCurrentHs", 0));
  }

  @Test
  public void startTwoRunsConvertPhotoThenEnhancePhoto() throws Exception {
    // With start set to 2, the saved result must be twice the picked size.
    Activity repair = openRepair(new Intent(RuntimeEnvironment.getApplication(), Jm_creation_xiufu.class).putExtra("start", 2));
    pick(repair);
    assertInverted(submitAndSave(repair), 2);
  }

  @Test
  public void submitErrorPaths() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Jm_creation_xiufu.class);
    Activity repair = openRepair(intent);
    // Submitting before any pick must only show the pick-first toast.
    repair.findViewById(R.id.rl_jmcreation_ok).performClick();
    assertEquals("请先选择图片，图片大小不能大于5M", toast());

    pick(repair);
    // Overwriting apisecret after the config fetch makes the request fail. The toast must carry
    // the failure text with its reason, and the button must keep its submit label.
    HpLaoZhaoPianUtils.apisecret = "revoked";
    repair.findViewById(R.id.rl_jmcreation_ok).performClick();
    waitFor(() -> toast() != null && toast().startsWith("创建任务失败"));
    assertEquals("创建任务失败：签名不匹配", toast());
    assertEquals("确认修复", ((TextView) repair.findViewById(R.id.tv_jmcreation_ok)).getText().toString());
  }

  @Test
  public void anAnswerThatIsNotJsonEndsTheWait() throws Exception {
    for (String action : new String[] {"ConvertPhoto", "EnhancePhoto"}) {
      // Runs once for each action named in the property, and clearing it in finally keeps it from
      // reaching the next round or test.
      System.setProperty("standin.repair.broken", action);
      try {
        Activity repair = openRepair(new Intent(RuntimeEnvironment.getApplication(), Jm_creation_xiufu.class).putExtra("start", 2));
        pick(repair);
        // Resetting drops earlier toasts so the wait only matches one raised by this submit. The
        // dialog must no longer be showing afterwards.
        ShadowToast.reset();
        repair.findViewById(R.id.rl_jmcreation_ok).performClick();
        waitFor(() -> "创建任务失败，请检查网络并重试".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
      } finally {
        System.clearProperty("standin.repair.broken");
      }
    }
  }

  @Test
  public void usedUpQuotaSendsNoRequest() throws Exception {
    // numCurrentHs at 10, the same value that configIsFetchedAndDecrypted reads under HSAPIKEY, is
    // paired with hpCurrentDayHs set to today's day of the year from pattern "D" (1 to 366). The
    // submit must then toast and open no dialog.
    MmkvUtils.INSTANCE.save("numCurrentHs", 10);
    MmkvUtils.INSTANCE.save("hpCurrentDayHs", Integer.parseInt(new SimpleDateFormat("D").format(new Date())));
    Activity repair = openRepair(new Intent(RuntimeEnvironment.getApplication(), Jm_creation_xiufu.class));
    pick(repair);
    repair.findViewById(R.id.rl_jmcreation_ok).performClick();
    assertEquals("今日任务配额已用完，请明天再来吧。", toast());
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void reportNeedsTextThenConfirmsAfterHalfASecond() throws Exception {
    Activity repair = openRepair(new Intent(RuntimeEnvironment.getApplication(), Jm_creation_xiufu.class));
    repair.findViewById(R.id.tv_creation_xiufu_shuoming).performClick();
    Activity report = Robolectric.buildActivity(Jm_jubao.class, shadowOf(repair).getNextStartedActivity()).setup().get();
    ImageView image = report.findViewById(R.id.iv_jm_jubaoaddimage);
    // The add drawable is kept so that the wait below ends only on a different image.
    Drawable add = image.getDrawable();
    pick(report, R.id.iv_jm_jubaoaddimage);
    waitFor(() -> image.getDrawable() != null && image.getDrawable() != add); // Glide clears it first
    report.findViewById(R.id.rl_jubaoactivity_tijiao).performClick();
    assertEquals("请填写完整再提交", toast());

    ((EditText) report.findViewById(R.id.et_jubao)).setText("盗用图片");
    report.findViewById(R.id.rl_jubaoactivity_tijiao).performClick();
    // After the text is filled in, the success toast appears only at 500 ms. At 499 ms the earlier
    // toast is still the latest, and one more millisecond shows the success text.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
    assertEquals("请填写完整再提交", toast());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    assertEquals("提交成功", toast());
  }

  @Test
  public void reportServiceLinkOpensTheCustomerServicePage() {
    // Built without an intent, the report screen's service entry must start a view intent for the
    // customer service page.
    Activity report = Robolectric.buildActivity(Jm_jubao.class).setup().get();
    report.findViewById(R.id.ll_jubaoactivity_into).performClick();
    Intent view = shadowOf(report).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("https://vip.fmkefu.com/c/SERVICE_ID?&name=减法相册管理(com.bonxsc.jnpxitcmb)", view.getDataString());
  }
}
