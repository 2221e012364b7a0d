package de.gartania.share.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "de.gartania.km.mobile";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "km";

  public static final int VERSION_CODE = 394;

  public static final String VERSION_NAME = "8.0.0";

  public static final int smartglassMinBackendVersion = 52;

  public static final int smartphoneMinBackendVersion = 52;
}
