/*
 * Launches DemoActivity through create, start and resume with Robolectric, then checks that the
 * first view in its layout shows "Hello".
 */
package com.renladex.record.ui.demo;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {

    @Test
    public void showsItsLayout() {
        DemoActivity activity = Robolectric.buildActivity(DemoActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame's first child is the root of the activity's layout. The cast assumes
        // that root is a ViewGroup whose first child is a TextView.
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        assertEquals("Hello", ((TextView) layout.getChildAt(0)).getText().toString());
    }
}
