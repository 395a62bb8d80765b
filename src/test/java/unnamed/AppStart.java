/*
 * Launches LauncherActivity under Robolectric, follows the first Activity it starts, and prints
 * the visible text of that screen. start builds the launcher and reads the next started Intent
 * from its shadow. It then builds the named Activity class with that same Intent and walks its
 * decor view with print.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as a phone would: the manifest's launcher Activity under Robolectric, with the
 * stand-ins, then prints what the screen it opens shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // Class.forName resolves the component's class name, and asSubclass throws
        // ClassCastException if that class is not an Activity. Passing the Intent gives the screen
        // the launcher's extras.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle() + "\"");
        print(screen.getWindow().getDecorView());
    }

    /**
     * Walks depth-first in child order. A view that is not VISIBLE is skipped with all its
     * children.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView prints its hint in parentheses, so an empty field with hint Email
            // prints (Email), and one with no hint prints (null).
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
