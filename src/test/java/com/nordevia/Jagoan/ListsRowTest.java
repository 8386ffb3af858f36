/*
 * Checks that the app's launcher entry opens lists_row and that the activity shows the
 * activity_lists_row layout as its only content child.
 */
package com.nordevia.Jagoan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListsRowTest
{
    @Test
    public void launchIntentOpensListsRowOnItsLayout()
    {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // If the manifest names no launcher activity, getLaunchIntentForPackage returns null and
        // this line fails with a NullPointerException.
        assertEquals(lists_row.class.getName(), launch.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(lists_row.class, launch).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        // Only the root view's class is compared, taken from a fresh unattached inflation, so a
        // different root type or an extra wrapper view fails the test.
        assertEquals(LayoutInflater.from(activity).inflate(R.layout.activity_lists_row, content, false).getClass(),
                content.getChildAt(0).getClass());
    }
}
