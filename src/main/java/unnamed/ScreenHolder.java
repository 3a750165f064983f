/*
 * Mutable holder for a screen's presenter, handler and navigator, each null until assigned.
 */
package unnamed;

import android.os.Handler;

public final class ScreenHolder {
  public ScreenPresenter presenter;
  public Handler handler;
  public ScreenNavigator navigator;
}
