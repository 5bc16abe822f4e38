// Host side: stand-in for  jobs J13-J14 work end to end):the photo-repair API (ConvertPhoto / EnhancePhoto).
package com.torvato.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

// TODO(Photo repair and report
class RepairApi implements HttpHandler {
  @Override
  public void handle(HttpExchange exchange) throws IOException {
    exchange.sendResponseHeaders(404, -1);
    exchange.close();
  }
}
