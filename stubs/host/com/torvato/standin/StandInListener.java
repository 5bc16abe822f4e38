// Host side: starts the stand-in HTTPS server for the hosts the app names (static.example,
// app-api.example), which the test JVM resolves to 127.0.0.1. Surefire runs this listener once per
// JVM, before any Robolectric sandbox exists.
package com.torvato.standin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class StandInListener extends RunListener {
  private static HttpsServer server;

  @Override
  public void testRunStarted(Description description) throws Exception {
    start();
  }

  static synchronized void start() throws Exception {
    if (server != null) {
      return;
    }
    char[] password = "changeit".toCharArray();
    KeyStore keyStore = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(System.getProperty("standin.keystore"))) {
      keyStore.load(in, password);
    }
    KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
    keys.init(keyStore, password);
    SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
    ssl.init(keys.getKeyManagers(), null, null);
    ssl.createSSLEngine();
    server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(ssl));
    server.createContext("/app-static/", new TemplateCdn());
    server.createContext("/prod/", new AppApi());
    server.createContext("/repair", new RepairApi());
    server.setExecutor(Executors.newCachedThreadPool(task -> {
      Thread thread = new Thread(task, "stand-in");
      thread.setDaemon(true);
      return thread;
    }));
    server.start();
  }
}
