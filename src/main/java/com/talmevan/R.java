package com.talmevan;

public final class R {
  private R() {}

  public static final class mipmap {
    public static int app_icon = 2130903040;
    public static int app_icon_round = 2130903041;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2130968581;

    private string() {}
  }
}
