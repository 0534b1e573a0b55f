/*
 * Robolectric tests that show a GPDialog, check its description text, click one of its buttons,
 * then check that the dialog closed, which event numbers were logged and what was started. The
 * click helper runs that sequence and returns the next started intent, or null when nothing was
 * started.
 */
package com.talrabex.android.input.simeji.theme.widget;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.theme.piano.keyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GPDialogTest {
    private Intent click(String packageName, String text, int view, String events) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The referrer a&b shows whether the ampersand is escaped in the Play URI, where it
        // appears as %26.
        GPDialog dialog = new GPDialog(activity, packageName, "a&b");
        dialog.show();
        assertEquals(text, dialog.<TextView>findViewById(R.id.description).getText().toString());
        dialog.findViewById(view).performClick();
        assertFalse(dialog.isShowing());
        // The event numbers are read back from StatisticUtil's log lines, so the list keeps the
        // order in which they were logged.
        assertEquals(events, ShadowLog.getLogsForTag("StatisticUtil").stream().map(l -> l.msg).toList().toString());
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void downloadOpensPlayForSticker() {
        String name = GPDialog.STICKER_PACKAGE_PREFFIX + "cat";
        Intent intent = click(name, "Get this sticker for FREE on Google Play", R.id.download, "[100013, 100014]");
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + name + "&referrer=a%26b", intent.getDataString());
    }

    @Test
    public void closeOpensNothingForTheme() {
        assertNull(click("a.theme", "Get this theme for FREE on Google Play", R.id.close, "[100013]"));
    }
}
