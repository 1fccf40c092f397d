/*
 * Tests the entrant sign-up form against the fake backend. fillForm types every text field and
 * picks a sex. pickCarAndPictures then goes through the car picker and the photo picker, feeding
 * each picker's result back to the form. The first test submits a complete form and checks the
 * stored entry and the success page. The second checks the order of refusals: missing name,
 * invalid age, too few photos, then a phone the backend already holds, which must stop the add
 * request.
 */
package com.obvonia.ownertv.live.signup;

import static com.obvonia.ownertv.AppTestSupport.launch;
import static com.obvonia.ownertv.AppTestSupport.login;
import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.texts;
import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.classify.signup.RepresentSignUpActivity;
import com.obvonia.ownertv.live.classify.signup.SignUpSuccessActivity;
import com.obvonia.ownertv.mine.info.SelectCarActivity;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import rain.coder.photopicker.ui.PhotoPickActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class RepresentSignUpActivityTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each test assigns this before calling the helpers, which all read it and would fail on null.
     */
    private RepresentSignUpActivity signUp;

    /**
     * The view under id is cast to EditText, so id must name a text field in the form's layout.
     */
    private void fill(int id, String text) {
        ((EditText) signUp.findViewById(id)).setText(text);
    }

    /** Fills every field but the car and the pictures. */
    private void fillForm(String phone) {
        fill(R.id.nick, "赵敏");
        fill(R.id.age, "24");
        // Choosing female is what later makes the stored Sex false.
        signUp.findViewById(R.id.sex_female).performClick();
        fill(R.id.height, "168");
        fill(R.id.measurements, "86-62-88");
        fill(R.id.weight, "50");
        fill(R.id.job, "设计师");
        // The main phone is a parameter, because the duplicate-phone test needs a value it can
        // also plant in the backend.
        fill(R.id.telephone, phone);
        fill(R.id.telephone2, "13900000002");
        fill(R.id.intro, "爱车爱生活");
    }

    /**
     * The car must be picked before the photos here, and each picker's result is handed back with
     * receiveResult because Robolectric does not return results by itself.
     */
    private void pickCarAndPictures() throws Exception {
        signUp.findViewById(R.id.card_brand_layout).performClick();
        Intent pickCar = nextStarted(signUp);
        assertEquals(SelectCarActivity.class.getName(), pickCar.getComponent().getClassName());
        Activity cars = launch(pickCar);
        // The car list loads from the backend, so the test waits until the brand's name is shown
        // before tapping.
        waitFor(() -> viewWithText(cars.getWindow().getDecorView(), "宝马") != null);
        // the row (around its name) takes the tap
        ((android.view.View) viewWithText(cars.getWindow().getDecorView(), "宝马").getParent().getParent()).performClick();
        // The car picker's result code and intent go back to the form, which then shows the
        // brand's name.
        shadowOf(signUp).receiveResult(pickCar, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());

        // Three empty files are offered to the picker, the three full-body photos the form asks
        // for.
        for (int i = 0; i < 3; i++) {
            PhotoPickActivity.DEVICE_PHOTOS.add(folder.newFile("body" + i + ".jpg").getPath());
        }
        ViewGroup pictures = signUp.findViewById(R.id.addPicture);
        // As on the create-live screen, the last child of addPicture is the add tile that opens
        // the picker.
        pictures.getChildAt(pictures.getChildCount() - 1).performClick();
        Intent pick = nextStarted(signUp);
        Activity picker = launch(pick);
        shadowOf(signUp).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void aFilledFormWithCarAndPicturesIsStoredAndReachesTheSuccessPage() throws Exception {
        login();
        signUp = Robolectric.buildActivity(RepresentSignUpActivity.class).setup().get();
        fillForm("13900000001");
        pickCarAndPictures();
        // The chosen brand's name now shows on the form, proving the car result was taken in.
        assertTrue(texts(signUp.getWindow().getDecorView()).contains("宝马"));

        signUp.findViewById(R.id.submit).performClick();
        Intent success = nextStarted(signUp);
        assertEquals(SignUpSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The form finishes itself as it opens the success page.
        assertTrue(signUp.isFinishing());
        JsonArray entrants = backend.server.state().getAsJsonObject("live").getAsJsonArray("entrants");
        // The new entry is the last one of the backend's entrants array.
        JsonObject entry = entrants.get(entrants.size() - 1).getAsJsonObject();
        assertEquals("赵敏", entry.get("Name").getAsString());
        // Picking that brand row yields CarBrandId 2 in the stored entry.
        assertEquals("2", entry.get("CarBrandId").getAsString());
        assertEquals(false, entry.get("Sex").getAsBoolean());
        assertEquals("13900000001", entry.get("Phone").getAsString());
        // PassportId comes from the logged-in account and is not typed into the form.
        assertEquals("10001", entry.get("PassportId").getAsString());
        // Each photo is uploaded first, and the entry stores the resulting URL, checked here for
        // the third.
        assertTrue(entry.get("LifePhoto3").getAsString().startsWith("http://files.example:10086/Upload/"));

        Activity done = launch(success);
        // The success page's return button finishes it.
        viewWithText(done.getWindow().getDecorView(), "返回首页").performClick();
        assertTrue(done.isFinishing());
    }

    @Test
    public void anIncompleteFormOrARegisteredPhoneIsRefused() throws Exception {
        login();
        signUp = Robolectric.buildActivity(RepresentSignUpActivity.class).setup().get();
        // With nothing filled in, the name is the first field refused.
        signUp.findViewById(R.id.submit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        fillForm("13900000001");
        // Age 16 is refused while 24 passes, so age is checked after the name and before the
        // photos.
        fill(R.id.age, "16");
        signUp.findViewById(R.id.submit).performClick();
        assertEquals("请输入合法年龄", ShadowToast.getTextOfLatestToast());
        fill(R.id.age, "24");
        signUp.findViewById(R.id.submit).performClick();
        // With every text field valid but no photos yet, the photo count is what is refused.
        assertEquals("请上传三张全身照", ShadowToast.getTextOfLatestToast());
        pickCarAndPictures();

        // the phone of an entrant already signed up
        backend.server.state().getAsJsonObject("live").getAsJsonArray("entrants").get(0).getAsJsonObject()
                .addProperty("Phone", "13900000001");
        // The seeded entrant's phone was just set to this form's phone, so the backend check finds
        // it already registered.
        signUp.findViewById(R.id.submit).performClick();
        // The duplicate check is a backend round trip, so the toast is polled for, not read at
        // once.
        waitFor(() -> "该手机号已经注册".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must happen before the add endpoint is ever called.
        assertTrue(!backend.server.endpointsCalled().contains("AddModelRegistInfo"));
    }
}
