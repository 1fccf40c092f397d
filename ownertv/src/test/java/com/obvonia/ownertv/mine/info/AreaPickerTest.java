/*
 * Walks the three-level area picker, where the county screen starts the state screen and the state
 * screen starts the city screen, each started for its result. Results are handed back by hand with
 * deliver, so the order of calls matters. The city's result goes to the state screen first, and
 * then the state's result goes to the county screen. The second test recreates the state screen
 * while the city screen is open and checks that the pick still comes through.
 */
package com.obvonia.ownertv.mine.info;

import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.mine.info.area.CountyActivity;
import com.obvonia.ownertv.mine.info.area.StateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** County, then state, then city from assets/locList.xml; the picked place comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AreaPickerTest {

    /** Taps the row showing the text and returns the screen it starts (started for its result). */
    private static Activity pick(Activity screen, String text) throws Exception {
        row(screen, text).performClick();
        return AppTestSupport.launch(AppTestSupport.nextStarted(screen));
    }

    /**
     * Climbs from the text view to the nearest ancestor with a click listener, because the label
     * sits inside the clickable row; such an ancestor must exist.
     */
    private static View row(Activity screen, String text) {
        View v = viewWithText(screen.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Hands the finished screen's result to the screen that started it. */
    private static void deliver(Activity from, Activity to) {
        // Uses the intent that the receiving screen started for its result, together with the
        // finished screen's result code and intent. The receiving screen must therefore have
        // started one.
        Intent started = shadowOf(to).getNextStartedActivityForResult().intent;
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void countyStateCityReturnThePickedPlace() throws Exception {
        Activity county = Robolectric.buildActivity(CountyActivity.class).setup().get();
        Activity state = pick(county, "Canada");
        Activity city = pick(state, "Ontario");
        // Tapping a city sets the city screen's result; nothing reaches the state screen until
        // deliver runs.
        row(city, "Toronto").performClick();

        assertEquals("Toronto", shadowOf(city).getResultIntent().getStringExtra("city"));
        // City first, then state: the state screen's result only exists after it has received the
        // city.
        deliver(city, state);
        assertEquals("Ontario", shadowOf(state).getResultIntent().getStringExtra("province"));
        deliver(state, county);
        // The county screen joins the three names without separators, so Canada, Ontario and
        // Toronto give CanadaOntarioToronto.
        assertNotNull(viewWithText(county.getWindow().getDecorView(), "CanadaOntarioToronto"));

        viewWithText(county.getWindow().getDecorView(), "确定").performClick();
        Intent result = shadowOf(county).getResultIntent();
        // Confirming returns the three names as separate extras; they are joined here only to
        // compare them in one step.
        assertEquals("Canada/Ontario/Toronto", result.getStringExtra("country") + "/" + result.getStringExtra("province")
                + "/" + result.getStringExtra("city"));
    }

    @Test
    public void thePickedStateStillComesBackAfterTheStateScreenIsRecreated() throws Exception {
        Activity county = Robolectric.buildActivity(CountyActivity.class).setup().get();
        row(county, "Canada").performClick();
        // A controller is kept, not just the activity, so the state screen can be recreated later.
        ActivityController<StateActivity> state =
                Robolectric.buildActivity(StateActivity.class, AppTestSupport.nextStarted(county)).setup();
        Activity city = pick(state.get(), "Ontario");
        row(city, "Toronto").performClick();

        // After recreate, state.get() is the new instance; the result must still come back from it
        // even though the old instance started the city screen.
        state.recreate();
        deliver(city, state.get());
        assertEquals("Ontario", shadowOf(state.get()).getResultIntent().getStringExtra("province"));
    }
}
