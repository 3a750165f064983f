/*
 * Forwards every activity lifecycle event to a listener held only through a WeakReference, so the
 * wrapper never keeps that listener alive. When the reference has been cleared, the next event
 * unregisters the wrapper from the application instead of forwarding, and the unregistered flag
 * stops that from happening twice. Both constructors store the listener the same way and differ
 * only in mode, which decides whether dispatch exceptions are dropped or logged. The wrapper does
 * not register itself, so whoever creates it must pass it to registerActivityLifecycleCallbacks on
 * the same application for the self-removal to apply.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class WeakLifecycleCallbacks implements ActivityLifecycleCallbacks {

	// 0: dispatch failures are ignored, otherwise they are logged
	public final int mode;
	/**
	 * The referent is cast to ActivityLifecycleCallbacks at each dispatch. A listener of another
	 * type throws ClassCastException there, and the catch handles it according to mode.
	 */
	public final WeakReference callbacksRef;
   public final Application application;
   /**
    * Set once the wrapper has removed itself, so that later events finding a cleared reference do
    * nothing.
    */
   public boolean unregistered;

   /**
    * The listener type picks the mode: AltLifecycleListener gives 0, and LifecycleListener gives
    * 1.
    */
   public WeakLifecycleCallbacks(Application application, AltLifecycleListener listener) {
   	mode = 0;
   	unregistered = false;
      callbacksRef = new WeakReference(listener);
      this.application = application;
   }

   public WeakLifecycleCallbacks(Application application, LifecycleListener listener) {
   	mode = 1;
   	unregistered = false;
      callbacksRef = new WeakReference(listener);
      this.application = application;
   }

   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   	if(mode == 0) {
		   // Mode 0 swallows any Exception from the cast, the listener or the unregister call.
		   try {
		      // The referent is read once into a local, so the null check and the call use the
		      // same object even if the reference is cleared in between.
		      ActivityLifecycleCallbacks callbacks = (ActivityLifecycleCallbacks)callbacksRef.get();
		      if(callbacks != null) {
		         callbacks.onActivityCreated(activity, savedInstanceState);
		      } else if(!unregistered) {
		         // With the reference cleared, the wrapper removes itself and records that it has
		         // done so.
		         application.unregisterActivityLifecycleCallbacks(this);
		         unregistered = true;
		      }
		   } catch (Exception e) {
		   }
   	} else {
		   try {
		      ActivityLifecycleCallbacks callbacks = (ActivityLifecycleCallbacks)callbacksRef.get();
		      if(callbacks != null) {
		         callbacks.onActivityCreated(activity, savedInstanceState);
		      } else if(!unregistered) {
		         application.unregisterActivityLifecycleCallbacks(this);
		         unregistered = true;
		      }
		   } catch (Exception e) {
		   	// Mode 1 reports the same failures through AdLogger.error and does not rethrow them.
		   	AdLogger.error("Error while dispatching lifecycle callback.", e);
		   }
   	}
   }


   /**
    * Follows the same read, forward or unregister pattern as onActivityCreated, with the same mode
    * handling, so a change to one handler usually needs the other six too.
    */
   public final void onActivityDestroyed(Activity activity) {
   	if(mode == 0) {
		   try {
		      ActivityLifecycleCallbacks callbacks = (ActivityLifecycleCallbacks)callbacksRef.get();
		      if(callbacks != null) {
		         callbacks.onActivityDestroyed(activity);
		      } else if(!unregistered) {
		         application.unregisterActivityLifecycleCallbacks(this);
		         unregistered = true;
		      }
		   } catch (Exception e) {
		   }
   	} else {
		   try {
		      ActivityLifecycleCallbacks callbacks = (ActivityLifecycleCallbacks)callbacksRef.get();
		      if(callbacks != null) {
		         callbacks.onActivityDestroyed(activity);
		      } else if(!unregistered) {
		         application.unregisterActivityLifecycleCallbacks(this);
		         unregistered = true;
		      }
		   } catch (Exception e) {
		   	AdLogger.error("Error while dispatching lifecycle callback.", e);
		   }
   	}
   }

   /**
    * Whichever event first finds the reference cleared is the one that unregisters, whatever its
    * kind.
    */
   public final void onActivityPaused(Activity activity) {
   	if(mode == 0) {
		   try {
		      ActivityLifecycleCallbacks callbacks = (ActivityLifecycleCallbacks)callbacksRef.get();
		      if(callbacks != null) {
		         callbacks.onActivityPaused(activity);
		      } else if(!unregistered) {
		         application.unregisterActivityLifecycleCallbacks(this);
		         unregistered = true;
		      }
		   } catch (Exception e) {
		   }
   	} else {
		   try {
		      ActivityLifecycleCallbacks callbacks = (ActivityLifecycleCallbacks)callbacksRef.get();
		      if(callbacks != null) {
		         callbacks.onActivityPaused(activity);
		      } else if(!unregistered) {
		         application.unregisterActivityLifecycleCallbacks(this);
		         unregistered = true;
		      }
		   } catch (Exception e) {
		   	AdLogger.error("Error while dispatching lifecycle callback.", e);
		   }
   	}
   }


   public final void onActivityResumed(Activity activity) {
   	if(mode == 0) {
		   try {
		      ActivityLifecycleCallbacks callbacks = (ActivityLifecycleCallbacks)callbacksRef.get();
		      if(callbacks != null) {
		         callbacks.onActivityResumed(activity);
		      } else if(!unregistered) {
		         application.unregisterActivityLifecycleCallbacks(this);
		         unregistered = true;
		      }
		   } catch (Exception e) {
		   }
   	} else {
		   try {
		      ActivityLifecycleCallbacks callbacks = (ActivityLifecycleCallbacks)callbacksRef.get();
		      if(callbacks != null) {
		         callbacks.onActivityResumed(activity);
		      } else if(!unregistered) {
		         application.unregisterActivityLifecycleCallbacks(this);
		         unregistered = true;
		      }
		   } catch (Exception e) {
		   	AdLogger.error("Error while dispatching lifecycle callback.", e);
		   }
   	}
   }

   /**
    * outState is passed on untouched, and if the listener is gone nothing is written to it.
    */
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   	if(mode == 0) {
		   try {
		      ActivityLifecycleCallbacks callbacks = (ActivityLifecycleCallbacks)callbacksRef.get();
		      if(callbacks != null) {
		         callbacks.onActivitySaveInstanceState(activity, outState);
		      } else if(!unregistered) {
		         application.unregisterActivityLifecycleCallbacks(this);
		         unregistered = true;
		      }
		   } catch (Exception e) {
		   }	
   	} else {
		   try {
		      ActivityLifecycleCallbacks callbacks = (ActivityLifecycleCallbacks)callbacksRef.get();
		      if(callbacks != null) {
		         callbacks.onActivitySaveInstanceState(activity, outState);
		      } else if(!unregistered) {
		         application.unregisterActivityLifecycleCallbacks(this);
		         unregistered = true;
		      }
		   } catch (Exception e) {
		   	AdLogger.error("Error while dispatching lifecycle callback.", e);
		   }
   	}
   }


   public final void onActivityStarted(Activity activity) {
   	if(mode == 0) {
		   try {
		      ActivityLifecycleCallbacks callbacks = (ActivityLifecycleCallbacks)callbacksRef.get();
		      if(callbacks != null) {
		         callbacks.onActivityStarted(activity);
		      } else if(!unregistered) {
		         application.unregisterActivityLifecycleCallbacks(this);
		         unregistered = true;
		      }
		   } catch (Exception e) {
		   }
   	} else {
   		try {
		      ActivityLifecycleCallbacks callbacks = (ActivityLifecycleCallbacks)callbacksRef.get();
		      if(callbacks != null) {
		         callbacks.onActivityStarted(activity);
		      } else if(!unregistered) {
		         application.unregisterActivityLifecycleCallbacks(this);
		         unregistered = true;
		      }
		   } catch (Exception e) {
		   	AdLogger.error("Error while dispatching lifecycle callback.", e);
		   }
   	}
   }

   /**
    * As in every handler, an event that arrives after unregistration with a cleared reference does
    * nothing and raises no error.
    */
   public final void onActivityStopped(Activity activity) {
   	if(mode == 0) {
		   try {
		      ActivityLifecycleCallbacks callbacks = (ActivityLifecycleCallbacks)callbacksRef.get();
		      if(callbacks != null) {
		         callbacks.onActivityStopped(activity);
		      } else if(!unregistered) {
		         application.unregisterActivityLifecycleCallbacks(this);
		         unregistered = true;
		      }
		   } catch (Exception e) {
		   }
   	} else {
		   try {
		      ActivityLifecycleCallbacks callbacks = (ActivityLifecycleCallbacks)callbacksRef.get();
		      if(callbacks != null) {
		         callbacks.onActivityStopped(activity);
		      } else if(!unregistered) {
		         application.unregisterActivityLifecycleCallbacks(this);
		         unregistered = true;
		      }
		   } catch (Exception e) {
		   	AdLogger.error("Error while dispatching lifecycle callback.", e);
		   }
   	}
   }



}
