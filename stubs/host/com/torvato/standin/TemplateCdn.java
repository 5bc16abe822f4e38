// Host side: stand-in for the template CDN (static.example): serves jmcreation.json (the four
// template categories, built here) and the frame pictures it names, drawn here as small PNGs.
package com.torvato.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

class TemplateCdn implements HttpHandler {
  static final String DIR = "/app-static/相框/creationdata/";
  static final String[] CATEGORIES = {"fugu", "zhezhi", "yuanqi", "zhongguofeng"};
  // One colour per category, a shade of it per template.
  static final int[] COLORS = {0x8B5A2B, 0x2E8B57, 0xFF8C00, 0xB22222};
  static final int PER_CATEGORY = 3;

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    // A test makes one path answer 404 through this system property (shared by every class loader).
    String path = exchange.getRequestURI().getPath();
    byte[] body = path.equals(System.getProperty("standin.cdn.missing")) ? null : answer(path);
    if (body == null) {
      exchange.sendResponseHeaders(404, -1);
    } else {
      exchange.getResponseHeaders().set("Content-Type", path.endsWith(".json") ? "application/json" : "image/png");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    }
    exchange.close();
  }

  private static byte[] answer(String path) throws IOException {
    if (path.equals(DIR + "jmcreation.json")) {
      StringBuilder json = new StringBuilder("{");
      for (String category : CATEGORIES) {
        json.append(json.length() > 1 ? "," : "").append('"').append(category).append("\":[");
        for (int i = 0; i < PER_CATEGORY; i++) {
          String base = "https://static.example" + DIR + category + "/" + i;
          json.append(i > 0 ? "," : "").append("{\"fullimage\":\"").append(base).append("_full.png\",\"thumbnail\":\"")
              .append(base).append("_thumb.png\"}");
        }
        json.append(']');
      }
      return json.append('}').toString().getBytes(StandardCharsets.UTF_8);
    }
    for (int c = 0; c < CATEGORIES.length; c++) {
      for (int i = 0; i < PER_CATEGORY; i++) {
        String base = DIR + CATEGORIES[c] + "/" + i;
        if (path.equals(base + "_full.png")) {
          return frame(300, 400, 30, new Color(COLORS[c] + i * 0x30));
        } else if (path.equals(base + "_thumb.png")) {
          return frame(90, 120, 9, new Color(COLORS[c] + i * 0x30));
        }
      }
    }
    return null;
  }

  /** A photo frame: a solid border around a transparent middle. */
  private static byte[] frame(int width, int height, int border, Color color) throws IOException {
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    g.setColor(color);
    g.fillRect(0, 0, width, height);
    g.setComposite(java.awt.AlphaComposite.Clear);
    g.fillRect(border, border, width - 2 * border, height - 2 * border);
    g.dispose();
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    return png.toByteArray();
  }
}
