package app.core.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    @Test
    public void foregroundFollowsStartedActivities() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityTracker tracker = ActivityTracker.getInstance();
        // the tracker is a process-wide singleton: attach it to this test's Application
        tracker.setRegistered(false);
        tracker.register(app);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create().start();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().start();
        first.stop();
        assertTrue(tracker.isResumed());
        second.stop();
        assertFalse(tracker.isResumed());
    }

    @Test
    public void foregroundCheckFollowsActivitiesEachTime() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        tracker.setRegistered(false);
        tracker.register(RuntimeEnvironment.getApplication());
        ActivityController<Activity> shown = Robolectric.buildActivity(Activity.class).create().start();
        // the app marks itself in the background, then checks again as its activities come and go
        tracker.setForeground(false);
        assertTrue(tracker.checkForeground());
        shown.stop();
        assertFalse(tracker.checkForeground());
    }
}
