/*
 * Base class for the Robolectric UI tests. Before each test it wipes saved preferences and starts
 * the local JSON server. Its helpers open the main screen on a tab, click views or list rows and
 * then drain the main looper, poll for loads that finish later, read the latest toast, and build
 * the next started activity from its intent.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import resserver.ResServer;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Activity activity;

    /**
     * This is read once, when the class loads, so a test that calls offline() does not affect the
     * next: start() writes the saved value back before each test.
     */
    private static final String HOST = System.getProperty("resapi.host");

    @Before
    public void start() throws Exception {
        SPUtils.getInstance().clear();
        System.setProperty("resapi.host", HOST);
        // ResServer.main returns at once after its first run, so the server keeps the port read on
        // that first call.
        ResServer.main(new String[]{"stubs/data"});
    }

    protected static void offline() {
        // Later requests go to port 1 on loopback, where nothing in these tests listens, so page
        // loads fail. Call this before open, because the pages start loading when they are built.
        System.setProperty("resapi.host", "127.0.0.1:1");
    }

    protected void open(int tab) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(tab);
    }

    protected <T> T view(int id) {
        return (T) activity.findViewById(id);
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        // A click can post work to the main looper; idling runs that work so the checks that
        // follow see its result.
        idle();
    }

    protected static void clickItem(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 100 times with 50 ms pauses, about 5 seconds at most, and idles the looper each
     * time so results from background threads are delivered. On timeout it returns without error
     * and leaves the failure to the assertions that follow.
     */
    protected static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            LockSupport.parkNanos(50_000_000);
            idle();
        }
    }

    protected static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Takes the next intent started by the app, checks that it targets the expected class, and
     * builds that activity from the same intent so its extras carry over.
     */
    protected static <A extends Activity> A next(Class<A> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
