/*
 * ActionRouter maps names to activities: getActivityClass and invokeSync look screens up, and a
 * module name it does not know gives null. dispatch starts the named screen with
 * FLAG_ACTIVITY_CLEAR_TASK set, and starts nothing for an unknown screen or for params without a
 * context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void routesOpenTheirScreensAndAnswerQueries() {
        Application app = RuntimeEnvironment.getApplication();
        ActionRouter router = ActionRouter.getInstance();
        assertEquals(HomeActivity.class, router.getActivityClass("home"));
        // invokeSync on the navigation module answers with the activity's class name as a String.
        assertEquals(LoginActivity.class.getName(), router.invokeSync(new ActionParams("navigation", "login"), String.class));
        assertNull(router.invokeSync(new ActionParams("nowhere", "login"), String.class));
        assertNull(router.invoke(new ActionParams("nowhere", "login")));

        ActionParams params = new ActionParams("action", "welcome");
        params.setContext(app);
        router.dispatch(params);
        // getNextStartedActivity removes the intent it returns, so the queue is empty again for
        // the final check.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        ActionParams unknown = new ActionParams("navigation", "no_such_screen");
        unknown.setContext(app);
        router.dispatch(unknown);
        // These params never get a context, so dispatch has nothing to start an activity from.
        router.dispatch(new ActionParams("nowhere", "login"));
        // Null shows that neither the unknown screen nor the context-less dispatch started
        // anything.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
