/*
 * Starts from the decor view and walks the window's view tree depth first, printing each view's
 * toString. Each nesting level adds two spaces of indent.
 */
package com.nordevia.Jagoan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start: Robolectric stands in for the phone. It opens the activity that the manifest's
// launch intent names and prints the screen. Run: mvn -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void start() throws Exception
    {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Loads the launcher's class by name and narrows it to Activity; a non-activity class
        // fails with ClassCastException.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        System.out.println(activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView(), "  ");
    }

    /**
     * Prints the view, then recurses into each child in index order, so the decor view sits at two
     * spaces, its children at four and theirs at six.
     */
    private static void print(View view, String indent)
    {
        System.out.println(indent + view);
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
