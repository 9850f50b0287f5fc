package zalradex.com.vacuno;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "zalradex.com.biocrops";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "biocrops";
  public static final int VERSION_CODE = 25;
  public static final String VERSION_NAME = "1.1.0.1";
}
