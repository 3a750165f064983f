/*
 * Bundles the mutable state of one capture setup in public fields that other code reads and writes
 * directly; the constructor creates the empty collections and queue and zeroes the sequence,
 * leaving callback, input configuration and session null.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CaptureStateHolder {
  public ConfigurationHolder captureCallback;
  public InputConfiguration inputConfiguration;
  /**
   * Keeps surfaces in insertion order and ignores duplicates.
   */
  public final LinkedHashSet surfaces;
  public final RequestQueue requestQueue;
  public final ArrayList pendingCaptures;
  public final ArrayList completedRequests;
  public final ArrayList failedRequests;
  public int sequence;
  public CaptureSession session;

  public CaptureStateHolder() {
      this.surfaces = new LinkedHashSet();
      this.requestQueue = new RequestQueue();
      this.pendingCaptures = new ArrayList();
      this.completedRequests = new ArrayList();
      this.failedRequests = new ArrayList();
      this.sequence = 0;
  }
}
