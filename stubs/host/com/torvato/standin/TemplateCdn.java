// Host side: stand-in for  jobs J10-J12 work end to end (creation home, more templates, template editor)):the template CDN (static.example): jmcreation.json and the images it names.
package com.torvato.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

// TODO(Templates
class TemplateCdn implements HttpHandler {
  @Override
  public void handle(HttpExchange exchange) throws IOException {
    exchange.sendResponseHeaders(404, -1);
    exchange.close();
  }
}
