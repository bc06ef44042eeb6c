package maf.newzoom.info;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

import backend.Backend;

/** Starts the backend stand-in for the tests and waits for the app's background work. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static Backend backend() throws Exception {
        return Backend.start();
    }

    /** Logs in through the login screen and opens the dashboard that it starts. */
    public static main dashboard(String nik, String password) throws Exception {
        // The backend starts before the login screen, so the login call reaches it.
        backend();
        login screen = Robolectric.setupActivity(login.class);
        ((EditText) screen.findViewById(R.id.etnik)).setText(nik);
        ((EditText) screen.findViewById(R.id.etpassword)).setText(password);
        screen.findViewById(R.id.btn_login).performClick();
        // The login screen finishes only after its token call answers "Success" and main is
        // started.
        waitFor(screen::isFinishing);
        return Robolectric.buildActivity(main.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    /**
     * FileProvider keeps each authority's roots in a static cache, but every test has its own files
     * directory: a test that takes a photo clears it first.
     */
    public static void clearFileProviderCache() throws Exception {
        // sCache is a private field, so this reflection depends on FileProvider's internal layout.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the main looper until the condition holds; AsyncTasks work on real threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The wait gives up after 15 seconds with an AssertionError.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Each round idles the main looper, so onPostExecute and other posted work can run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Waits until no thread runs a Runnable declared in the given class any more: the progress
     * dialogs' threads must end once their dialog is dismissed.
     */
    public static void waitForProgressThreadsToEnd(Class<?> owner) throws Exception {
        // The "$" prefix matches inner and anonymous classes, such as HttpAsyncTask$1, but not the
        // outer class itself.
        String prefix = owner.getName() + "$";
        // Every live thread's stack is scanned for a run frame of those classes.
        waitFor(() -> Thread.getAllStackTraces().values().stream().flatMap(java.util.Arrays::stream)
                .noneMatch(frame -> frame.getClassName().startsWith(prefix) && frame.getMethodName().equals("run")));
    }
}
