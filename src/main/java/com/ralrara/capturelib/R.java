package com.ralrara.capturelib;

public final class R {
  private R() {}
}
