package com.ralrara.cameraplugin;

public final class R {
  private R() {}
}
