/*
 * Checks the creation home list, the tabbed Jm_creation_more screen and the
 * Jm_Changeimage_Activity editor against a template index that the test fetches itself with OkHttp
 * and parses with Gson. The index maps each category name to a list of string maps. fullImages
 * turns a category into the fullimage URLs that the editor's data extra must carry, and waitFor
 * drives the main looper until network and Glide work land. Further tests cover teardown before
 * data arrives, re-attaching a page without duplicating its items, and a missing index leaving
 * both lists without adapters and raising no uncaught exceptions.
 */
package com.torvato.module_lzqcreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvato.app.MainActivity;
import com.torvato.module_lzqcreation.activity.Jm_Changeimage_Activity;
import com.torvato.module_lzqcreation.activity.Jm_creation_more;
import com.torvato.standin.AppStart;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TemplatesTest {
  private static final String DIR = "https://static.example/app-static/相框/creationdata/";
  /**
   * CATEGORIES and TITLES run in parallel. Index i is the category key in the index and the title
   * of tab i, and i + 1 is the type extra the editor receives.
   */
  private static final String[] CATEGORIES = {"fugu", "zhezhi", "yuanqi", "zhongguofeng"};
  private static final String[] TITLES = {"复古模版", "折纸模版", "元气模版", "中国风模版"};

  @Test
  public void homeListsFuguThumbnailsAndTapOpensTheEditor() throws Exception {
    Activity main = AppStart.launch();
    RecyclerView list = main.findViewById(R.id.rlcv_jmcreation);
    List<Map<String, String>> fugu = templates().get("fugu");
    // Waits for position 1's thumbnail to load, not just for the adapter, so the tap below lands
    // on a bound item. The home list must hold exactly the fugu category.
    waitFor(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null
        && ((ImageView) list.findViewHolderForAdapterPosition(1).itemView).getDrawable() != null);
    assertEquals(fugu.size(), list.getAdapter().getItemCount());

    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    Intent editor = shadowOf(main).getNextStartedActivity();
    assertEquals(Jm_Changeimage_Activity.class.getName(), editor.getComponent().getClassName());
    // Tapping position 1 must pass type 1, position 1 and every fugu fullimage URL in index order.
    assertEquals(1, editor.getIntExtra("type", 0));
    assertEquals(1, editor.getIntExtra("position", -1));
    assertEquals(fullImages(fugu), editor.getStringArrayListExtra("data"));

    // The home page's view rebuilt on the same fragment lists its templates once, not twice.
    FragmentManager fragments = ((FragmentActivity) main).getSupportFragmentManager();
    // Index 1 is taken as the home fragment. Detaching and re-attaching it destroys and recreates
    // its view on the same instance, so a list that appends each time a view is created would
    // double.
    Fragment home = fragments.getFragments().get(1);
    fragments.beginTransaction().detach(home).commitNow();
    fragments.beginTransaction().attach(home).commitNow();
    RecyclerView rebuilt = main.findViewById(R.id.rlcv_jmcreation);
    waitFor(() -> rebuilt.getAdapter() != null);
    assertEquals(fugu.size(), rebuilt.getAdapter().getItemCount());
  }

  @Test
  public void leavingBeforeTheTemplatesArriveCrashesNothing() throws Exception {
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    ActivityController<Jm_creation_more> more = Robolectric.buildActivity(Jm_creation_more.class).setup();
    // Both screens are torn down right after setup. The loop then gives background work about a
    // second to deliver to destroyed screens, and the test passes if nothing throws.
    main.pause().stop().destroy();
    more.pause().stop().destroy();
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }
  }

  @Test
  public void eachTabOfMoreShowsItsOwnCategory() throws Exception {
    FragmentActivity more = openMore(AppStart.launch());
    Map<String, List<Map<String, String>>> templates = templates();
    ViewPager pager = more.findViewById(R.id.vp_jmcreation);
    TabLayout tabs = more.findViewById(R.id.tab_jmcreation);
    for (int i = 0; i < CATEGORIES.length; i++) {
      // Switching without smooth scroll changes the page at once. The grid is then found in the
      // view of the fragment getItem returns for that position.
      pager.setCurrentItem(i, false);
      RecyclerView grid = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView()
          .findViewById(R.id.rlcv_fragment_more);
      waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
      grid.findViewHolderForAdapterPosition(0).itemView.performClick();

      // Each tab's first item is tapped. The editor intent must carry type i + 1 and that
      // category's fullimage URLs, and the tab title must match TITLES[i].
      Intent editor = shadowOf(more).getNextStartedActivity();
      assertEquals(TITLES[i], tabs.getTabAt(i).getText().toString());
      assertEquals(i + 1, editor.getIntExtra("type", 0));
      assertEquals(fullImages(templates.get(CATEGORIES[i])), editor.getStringArrayListExtra("data"));
    }
    // Back on the first tab, its rebuilt view lists its templates once, not twice.
    pager.setCurrentItem(0, false);
    RecyclerView first = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView()
        .findViewById(R.id.rlcv_fragment_more);
    waitFor(() -> first.findViewHolderForAdapterPosition(0) != null);
    assertEquals(templates.get(CATEGORIES[0]).size(), first.getAdapter().getItemCount());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void editorSavesTheFrameLaidOverThePickedPhoto() throws Exception {
    // The editor is built directly with the zhezhi list and type 2, starting at template 0.
    ArrayList<String> frames = fullImages(templates().get("zhezhi"));
    Bundle extras = new Bundle();
    extras.putInt("type", 2);
    extras.putInt("position", 0);
    extras.putStringArrayList("data", frames);
    Jm_Changeimage_Activity editor = Robolectric.buildActivity(Jm_Changeimage_Activity.class,
        new Intent().putExtras(extras)).setup().get();
    ImageView frame = editor.findViewById(R.id.iv_jmchangeimage_bg);
    ImageView photo = editor.findViewById(R.id.iv_photoframe_image);
    RecyclerView list = editor.findViewById(R.id.rlcv_changeimage);

    File picked = new File(editor.getCacheDir(), "photo.png");
    Bitmap blue = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
    blue.eraseColor(Color.BLUE);
    try (OutputStream out = new FileOutputStream(picked)) {
      blue.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // PictureSelector drops taps within 600 ms of the clock's start; a phone's clock is far past it.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    editor.findViewById(R.id.tv_changeimage_add).performClick();
    LocalMedia media = new LocalMedia();
    media.setRealPath(picked.getPath());
    ArrayList<LocalMedia> result = new ArrayList<>();
    result.add(media);
    SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);

    // Switch from the first template to the third one, then save.
    waitFor(() -> list.findViewHolderForAdapterPosition(2) != null && frame.getDrawable() != null);
    list.findViewHolderForAdapterPosition(2).itemView.performClick();
    waitFor(() -> photo.getDrawable() != null && frame.getDrawable() != null);
    editor.findViewById(R.id.saveBtn).performClick();

    File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
    assertEquals(1, saved.length);
    Bitmap composite = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
    // The third frame is fetched here for reference. Its top-left pixel must equal the composite's
    // pixel at (2, 2), and the composite's centre must be the picked blue.
    Bitmap third = BitmapFactory.decodeStream(fetch(frames.get(2)).body().byteStream());
    assertEquals(third.getPixel(0, 0), composite.getPixel(2, 2));
    assertEquals(Color.BLUE, composite.getPixel(composite.getWidth() / 2, composite.getHeight() / 2));
  }

  @Test
  public void missingTemplateDataLeavesTheListsEmptyWithoutACrash() throws Exception {
    List<Throwable> crashes = new CopyOnWriteArrayList<>();
    Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
    // Uncaught exceptions from any thread are collected instead of ending the run, and the
    // previous handler is restored in finally.
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    System.setProperty("standin.cdn.missing", "/app-static/相框/creationdata/jmcreation.json");
    try {
      Activity main = AppStart.launch();
      FragmentActivity more = openMore(main);
      for (int i = 0; i < 20; i++) {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      }
      // With the property naming the index path, neither list may get an adapter within the second
      // of looping above.
      assertNull(((RecyclerView) main.findViewById(R.id.rlcv_jmcreation)).getAdapter());
      assertNull(((RecyclerView) more.findViewById(R.id.rlcv_fragment_more)).getAdapter());
      assertTrue(crashes.toString(), crashes.isEmpty());
    } finally {
      System.clearProperty("standin.cdn.missing");
      Thread.setDefaultUncaughtExceptionHandler(before);
    }
  }

  private static FragmentActivity openMore(Activity main) {
    // Taps the home's more entry, checks that the started intent targets Jm_creation_more, and
    // builds that screen from it.
    main.findViewById(R.id.tv_jm_creation_more).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(Jm_creation_more.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(Jm_creation_more.class, intent).setup().get();
  }

  private static Map<String, List<Map<String, String>>> templates() throws Exception {
    // Fetches the index directly, apart from the app's own loading, and the try block closes the
    // response once its body has been read.
    try (Response response = fetch(DIR + "jmcreation.json")) {
      return new Gson().fromJson(response.body().string(),
          new TypeToken<Map<String, List<Map<String, String>>>>() { }.getType());
    }
  }

  private static Response fetch(String url) throws Exception {
    // Builds a new OkHttpClient for each call and runs the request synchronously on the calling
    // thread. The caller owns the returned response.
    return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
  }

  private static ArrayList<String> fullImages(List<Map<String, String>> category) {
    ArrayList<String> urls = new ArrayList<>();
    for (Map<String, String> template : category) {
      // Keeps category order, and a template without a fullimage key adds null.
      urls.add(template.get("fullimage"));
    }
    return urls;
  }

  /** Runs the main looper (and its frames) until the network and Glide work lands, 5 s at most. */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 100; i++) {
      // Idling before checking means a condition that already holds returns after a single 50 ms
      // idle. The sleep gives background threads real time between rounds, and after 100 rounds
      // the test fails.
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      if (condition.getAsBoolean()) {
        return;
      }
      Thread.sleep(50);
    }
    fail("timed out");
  }
}
