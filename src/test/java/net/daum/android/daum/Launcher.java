/*
 * Finds the launcher activity and the application class in the source manifest, starts that
 * activity under Robolectric, and follows any hand-off to later activities. The custom runner
 * first loads both classes, so a class that is not built yet fails plainly before Robolectric
 * starts. The test creates every manifest provider before the first activity, follows at most five
 * started activities, and draws the last one's decor view into a PNG. manifest(), fullName() and
 * launcherActivity() serve both the runner and the test, and each call re-reads the manifest file.
 */
package net.daum.android.daum;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Starts the manifest's launcher activity under Robolectric, with the application class that the manifest
 * names, and saves its screen as target/launcher.png. Runs only when asked:
 * mvn -q -B test -Dtest=Launcher -Dlaunch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(Launcher.OnRequest.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /**
     * Attributes such as android:name are read with getAttributeNS against this namespace, which
     * only works with the namespace-aware parser from manifest().
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** Skips the launcher unless -Dlaunch is given. */
    public static class OnRequest extends RobolectricTestRunner {
        public OnRequest(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        public void run(RunNotifier notifier) {
            // Without the property the whole class is reported as ignored, so an ordinary test run
            // neither fails nor launches anything.
            if (System.getProperty("launch") == null) {
                notifier.fireTestIgnored(getDescription());
                return;
            }
            try {
                Element manifest = manifest();
                // Builds two "package:name" strings: the first application element's class, and
                // the launcher activity.
                for (String name : new String[] {manifest.getAttribute("package") + ":"
                        + ((Element) manifest.getElementsByTagName("application").item(0)).getAttributeNS(ANDROID, "name"),
                        launcherActivity()}) {
                    // Loads without initializing (false), only to prove the class exists.
                    Class.forName(fullName(name), false, getClass().getClassLoader());
                }
            } catch (ClassNotFoundException e) {
                // The exception's message carries the missing class name, so the failure names
                // that class.
                notifier.fireTestFailure(new Failure(getDescription(),
                        new AssertionError(e.getMessage() + " is not in the build yet")));
                return;
            } catch (Exception e) {
                // Any other error, such as an unreadable manifest or no launcher activity, fails
                // the test with that cause.
                notifier.fireTestFailure(new Failure(getDescription(), e));
                return;
            }
            super.run(notifier);
        }
    }

    @Test
    public void launch() throws Exception {
        String name = fullName(launcherActivity());
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        // as on a device, the manifest's content providers start before the first activity (androidx.startup's initializers)
        Element manifest = manifest();
        NodeList providers = manifest.getElementsByTagName("provider");
        for (int i = 0; i < providers.getLength(); i++) {
            Element provider = (Element) providers.item(i);
            String providerName = fullName(manifest.getAttribute("package") + ":" + provider.getAttributeNS(ANDROID, "name"));
            ProviderInfo info = new ProviderInfo();
            info.authority = provider.getAttributeNS(ANDROID, "authorities");
            // Only the literal "true" sets the flag; an absent or other value leaves it false.
            info.grantUriPermissions = "true".equals(provider.getAttributeNS(ANDROID, "grantUriPermissions"));
            // create(info) attaches the provider under the given authority and runs its onCreate.
            Robolectric.buildContentProvider(Class.forName(providerName).asSubclass(ContentProvider.class)).create(info);
        }
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // the launcher may hand the start on (DaumActivity -> the start-up screen -> home): follow it to the screen that stays
        for (int hop = 0; hop < 5; hop++) {
            // Waits at most 100 rounds, each 100 ms of looper time plus 20 ms of real sleep, for
            // the current activity to finish.
            for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            // Stops at the first activity that stays up, or one that finished without starting a
            // component intent; that activity is the one drawn.
            if (!activity.isFinishing() || next == null || next.getComponent() == null) break;
            type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            // Keeps name on the drawn activity for the final printout.
            name = type.getName();
        }
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so this needs the decor view to have
        // been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Under the class's NATIVE graphics mode, drawing yields real pixels rather than a blank
        // bitmap.
        root.draw(new Canvas(bitmap));
        File png = new File("target/launcher.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Launcher: " + name + " drawn to " + png.getAbsolutePath());
    }

    private static Element manifest() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // The path is relative to the working directory, so the run must start from the module
        // root.
        return factory.newDocumentBuilder().parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
    }

    /** "package:.Name" or "package:a.b.Name" to a class name. */
    private static String fullName(String name) {
        // Needs a colon, or substring(0, -1) throws. Example: "p.q:.home.Main" gives
        // "p.q.home.Main"; "p.q:a.b.Name" gives "a.b.Name" unchanged.
        String pkg = name.substring(0, name.indexOf(':'));
        String cls = name.substring(name.indexOf(':') + 1);
        return cls.startsWith(".") ? pkg + cls : cls;
    }

    /** The activity with the MAIN action and the LAUNCHER category, as "package:name". */
    private static String launcherActivity() throws Exception {
        Element manifest = manifest();
        NodeList activities = manifest.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            // Collects the android:name of every element nested under the activity, each after a
            // space, e.g. " android.intent.action.MAIN android.intent.category.LAUNCHER".
            String text = "";
            NodeList parts = activity.getElementsByTagName("*");
            for (int j = 0; j < parts.getLength(); j++) {
                text += " " + ((Element) parts.item(j)).getAttributeNS(ANDROID, "name");
            }
            // Both names may come from different intent-filters of the same activity. The leading
            // space anchors each match at a name's start, and the first matching activity in
            // document order wins.
            if (text.contains(" android.intent.action.MAIN") && text.contains(" android.intent.category.LAUNCHER")) {
                return manifest.getAttribute("package") + ":" + activity.getAttributeNS(ANDROID, "name");
            }
        }
        throw new IllegalStateException("no launcher activity in src/main/AndroidManifest.xml");
    }
}
