package it.solvatia.talritec;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "it.solvatia.talritec";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 59;

  public static final String VERSION_NAME = "2.13.1";

  public static final String VERSION_POSTFIX = "r";
}
