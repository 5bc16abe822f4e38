/*
 * Launches the app through AppStart and checks that the activity it returns hosts both home
 * fragments with built views. It also checks that the activity's application is MyApp and that two
 * AppConfig constants hold their expected values.
 */
package com.torvato.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.module_hzd_host.BusinessSpaceManagementFragment;
import com.torvato.lib_base.constant.AppConfig;
import com.torvato.module_lzqcreation.fragment.JM_lzq_creationHome_Fragment;
import com.torvato.standin.AppStart;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void launcherShowsBothHomeScreensWithTheAppConfigured() throws Exception {
    FragmentActivity activity = (FragmentActivity) AppStart.launch();

    List<Class<?>> shown = new ArrayList<>();
    // Collects the class of every fragment the support fragment manager holds, and each one must
    // already have a view. A fragment that was added but whose view was never created fails here,
    // before the contains checks below.
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      assertNotNull(fragment.getView());
      shown.add(fragment.getClass());
    }
    assertTrue(shown.contains(BusinessSpaceManagementFragment.class));
    assertTrue(shown.contains(JM_lzq_creationHome_Fragment.class));
    assertTrue(activity.getApplication() instanceof MyApp);
    assertEquals(1, AppConfig.APP_MARKETS);
    assertEquals("https://vip.fmkefu.com/c/SERVICE_ID?name=减法相册管理(com.bonxsc.jnpxitcmb)",
        AppConfig.USER_MEMBER_URL);
  }
}
