package garvidor.companyapp.training;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "vendor.companyapp.sampleapp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.1.11";
  public static final String APPNAME = "sampleapp";
  public static final String BASE_URL_API = "https://app.sampleapp.example/api/";
  public static final String APP_UUID = "YOUR_APP_UUID";
  public static final String pdf_link = "https://panel.vendor.example/uploads/application/pdfReader_V2.apk";
  public static final int pdf_version = 2;
  public static final String folder_name = "sampleapp";
  public static final boolean isVideoSplash = true;
}
