// Host side: stand-in for the photo-repair API (POST ?Action=ConvertPhoto|EnhancePhoto
// &Version=2020-08-26, form field image_base64). Checks the signed headers (X-Date,
// X-Content-Sha256 = SHA-256 of the body, an HMAC-SHA256 Authorization made with the key pair
// AppApi hands out) and answers {"code":10000,"data":{"image":<base64 JPEG>}}: ConvertPhoto
// inverts the picture's colours, EnhancePhoto doubles its size. A failed check answers another
// code with a "message".
package com.torvato.standin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HexFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

class RepairApi implements HttpHandler {
  private static final Pattern AUTH = Pattern.compile(
      "HMAC-SHA256 Credential=([^/]+)/(\\d{8}/[^/]+/[^/]+/request), SignedHeaders=([^,]+), Signature=(\\w+)");

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    byte[] body = exchange.getRequestBody().readAllBytes();
    // A test makes one action answer a body that is not JSON through this system property.
    String action = AppApi.query(exchange.getRequestURI().getRawQuery()).get("Action");
    AppApi.send(exchange, System.getProperty("standin.repair.broken", "").equals(action) ? "Bad Gateway" : answer(exchange, body));
  }

  private static String answer(HttpExchange exchange, byte[] body) throws IOException {
    Headers headers = exchange.getRequestHeaders();
    String date = headers.getFirst("X-Date");
    String auth = headers.getFirst("Authorization");
    String bodySha256 = headers.getFirst("X-Content-Sha256");
    if (date == null || auth == null || bodySha256 == null) {
      return error(50001, "缺少签名头");
    }
    if (!bodySha256.equals(hex(sha256(body)))) {
      return error(50002, "请求体哈希不符");
    }
    Matcher m = AUTH.matcher(auth);
    if (!m.matches() || !m.group(1).equals(AppApi.KEY)) {
      return error(50003, "无效的访问密钥");
    }
    StringBuilder canonical = new StringBuilder(exchange.getRequestMethod()).append('\n')
        .append(exchange.getRequestURI().getRawPath()).append('\n')
        .append(exchange.getRequestURI().getRawQuery()).append('\n');
    for (String name : m.group(3).split(";")) {
      canonical.append(name).append(':').append(String.valueOf(headers.getFirst(name)).trim()).append('\n');
    }
    canonical.append('\n').append(m.group(3)).append('\n').append(bodySha256);
    String toSign = "HMAC-SHA256\n" + date + "\n" + m.group(2) + "\n"
        + hex(sha256(canonical.toString().getBytes(StandardCharsets.UTF_8)));
    byte[] key = AppApi.SECRET.getBytes(StandardCharsets.UTF_8);
    for (String part : m.group(2).split("/")) {
      key = hmac(key, part);
    }
    if (!m.group(4).equals(hex(hmac(key, toSign)))) {
      return error(50004, "签名不匹配");
    }
    String action = AppApi.query(exchange.getRequestURI().getRawQuery()).get("Action");
    String image = AppApi.query(new String(body, StandardCharsets.UTF_8)).get("image_base64");
    BufferedImage in = image == null ? null : ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image)));
    if (in == null) {
      return error(50005, "图片无法识别");
    }
    int scale = "EnhancePhoto".equals(action) ? 2 : 1;
    if (scale == 1 && !"ConvertPhoto".equals(action)) {
      return error(50006, "未知的 Action");
    }
    BufferedImage out = new BufferedImage(in.getWidth() * scale, in.getHeight() * scale, BufferedImage.TYPE_INT_RGB);
    for (int y = 0; y < out.getHeight(); y++) {
      for (int x = 0; x < out.getWidth(); x++) {
        int rgb = in.getRGB(x / scale, y / scale);
        out.setRGB(x, y, scale == 1 ? ~rgb : rgb);
      }
    }
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    ImageIO.write(out, "jpg", jpeg);
    return "{\"code\":10000,\"data\":{\"image\":\"" + Base64.getEncoder().encodeToString(jpeg.toByteArray()) + "\"}}";
  }

  private static String error(int code, String message) {
    return "{\"code\":" + code + ",\"message\":\"" + message + "\"}";
  }

  private static byte[] sha256(byte[] data) {
    try {
      return MessageDigest.getInstance("SHA-256").digest(data);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  private static byte[] hmac(byte[] key, String data) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(key, "HmacSHA256"));
      return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String hex(byte[] bytes) {
    return HexFormat.of().formatHex(bytes);
  }
}
