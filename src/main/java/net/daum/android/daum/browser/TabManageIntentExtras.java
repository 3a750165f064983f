/*
 * Parcelable extras for the tab-management screen, carrying one flag that tells whether the
 * browser launched it. The flag is written as a single byte and read back in the same order, so
 * any new field has to be added at the same position in writeToParcel and in the Parcel
 * constructor.
 */
package net.daum.android.daum.browser;

import android.os.Parcel;
import android.os.Parcelable;

public final class TabManageIntentExtras implements Parcelable {

  /**
   * Extra name under which TabManageIntentUtils stores this object.
   */
  public static final String KEY = "tab.manage.intent.extras";

  public boolean isLaunchedByBrowser = false;

  public TabManageIntentExtras() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Encodes true as 1 and false as 0, and the reader treats any nonzero byte as true.
    out.writeByte(isLaunchedByBrowser ? (byte) 0x1 : (byte) 0);
  }

  public static final Creator<TabManageIntentExtras> CREATOR = new Creator<TabManageIntentExtras>() {
    @Override
    public TabManageIntentExtras createFromParcel(Parcel in) {
      return new TabManageIntentExtras(in);
    }

    @Override
    public TabManageIntentExtras[] newArray(int size) {
      return new TabManageIntentExtras[size];
    }
  };

  protected TabManageIntentExtras(Parcel in) {
    this.isLaunchedByBrowser = in.readByte() != 0;
  }
}
