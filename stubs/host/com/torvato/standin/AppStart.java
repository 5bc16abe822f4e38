// Host side: the start run (README). Launches the app through the manifest's MAIN/LAUNCHER intent
// on a Robolectric phone, lets it settle, and saves both home screens side by side as
// target/start.png.
package com.torvato.standin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import androidx.viewpager.widget.ViewPager;

import com.torvato.app.R;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

  @SuppressWarnings("unchecked")
  public static Activity launch() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> main =
        (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
    return Robolectric.buildActivity(main, launcher).setup().get();
  }

  @Test
  public void start() throws Exception {
    Activity activity = launch();
    View screen = activity.getWindow().getDecorView();
    ViewPager pager = activity.findViewById(R.id.vp_main);
    Bitmap both = Bitmap.createBitmap(screen.getWidth() * 2, screen.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(both);
    for (int page = 0; page < 2; page++) {
      pager.setCurrentItem(page, false);
      for (int i = 0; i < 20; i++) {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
      }
      screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
      screen.layout(0, 0, screen.getWidth(), screen.getHeight());
      canvas.save();
      canvas.translate(page * screen.getWidth(), 0);
      screen.draw(canvas);
      canvas.restore();
    }
    try (OutputStream out = new FileOutputStream("target/start.png")) {
      both.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
