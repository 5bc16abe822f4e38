// Host side: what a phone gives the app before it starts and the JVM host lacks: ARouter's route
// classes (a phone finds them by scanning the APK's dex files), the contacts database and the shared
// storage volume. ARouter's statics outlive one test's application in a Robolectric sandbox, so its
// init flag is cleared and each application start initialises it again, as a new process does.
package com.torvato.standin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.ContactsContract;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

public final class HostSetup {
  private static final String ROUTES = "com.alibaba.android.arouter.routes";

  private HostSetup() {}

  public static void prepare(Context context) {
    try {
      Set<String> routes = new HashSet<>();
      File dir = new File(HostSetup.class.getClassLoader().getResource(ROUTES.replace('.', '/')).toURI());
      for (String name : dir.list()) {
        routes.add(ROUTES + "." + name.replace(".class", ""));
      }
      PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
          .putStringSet("ROUTER_MAP", routes)
          .putString("LAST_VERSION_NAME", info.versionName)
          .putInt("LAST_VERSION_CODE", info.versionCode)
          .commit();
      Field hasInit = ARouter.class.getDeclaredField("hasInit");
      hasInit.setAccessible(true);
      hasInit.set(null, false);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    Robolectric.setupContentProvider(ContactsStandIn.class, ContactsContract.AUTHORITY);
    ShadowEnvironment.addExternalDir("emulated/0");
  }
}
