// Host side: when the application (MyApp, as the manifest names it) reaches Application.onCreate,
// first prepares what a phone would already have (HostSetup). Registered in robolectric.properties.
package com.torvato.standin;

import android.app.Application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

@Implements(Application.class)
public class ShadowHostApplication extends ShadowApplication {
  @RealObject private Application application;

  @Implementation
  protected void onCreate() {
    HostSetup.prepare(application);
  }
}
