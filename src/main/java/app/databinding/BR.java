package app.databinding;

/**
 * Variable ids of the layouts' binding variables, one id per name, as the data-binding compiler
 * would generate them; setVariable and notifyPropertyChanged use these.
 */
public class BR {
  public static final int _all = 0;
  public static final int activity = 1;
  public static final int ad = 2;
  public static final int album = 3;
  public static final int callback = 4;
  public static final int data = 5;
  public static final int favorite = 6;
  public static final int fragment = 7;
  public static final int item = 8;
  public static final int model = 9;
  public static final int playlist = 10;
  public static final int position = 11;
  public static final int presenter = 12;
  public static final int title = 13;
  public static final int track = 14;
  public static final int viewModel = 15;
}
