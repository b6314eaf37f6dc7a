/*
 * Supplies the generic Map type that Gson needs to parse JPush extras in JpushReceiver.
 */
package com.welreza.ischool.push;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class JpushMapTypeToken extends TypeToken<Map> {
  final JpushReceiver receiver;

  JpushMapTypeToken(JpushReceiver receiver) {
    super();
    this.receiver = receiver;
  }
}
