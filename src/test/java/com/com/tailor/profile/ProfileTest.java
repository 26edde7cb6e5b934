package com.com.tailor.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.com.tailor.R;
import com.com.tailor.TestSupport;
import com.com.tailor.activity.EditProfileActivity;
import com.com.tailor.activity.HomeActivity;
import com.com.tailor.activity.ProfileActivity;
import com.com.tailor.network.ApiClient;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static JsonObject profile(String token) throws Exception {
        return new ApiClient().getApi().getProfileDetails("Bearer " + token).execute().body().getAsJsonObject("data");
    }

    @Test
    public void profileEditedAndShown() throws Exception {
        String token = TestSupport.logIn();
        JsonObject before = profile(token);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.nav_profile).performClick();
        View profile = home.getSupportFragmentManager().findFragmentByTag("4").getView();
        assertEquals(before.get("name").getAsString(), ((TextView) profile.findViewById(R.id.tvName)).getText().toString());
        assertEquals(TestSupport.KNOWN_MOBILE, ((TextView) profile.findViewById(R.id.tvMobile)).getText().toString());
        profile.findViewById(R.id.imgEdit).performClick();

        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.etName)).setText("Asha Rani");
        ((EditText) edit.findViewById(R.id.etEmail)).setText("asha.rani@example.com");
        TestSupport.click(edit, "Update");
        TestSupport.waitFor(edit::isFinishing);
        controller.pause().resume();
        assertEquals("Asha Rani", ((TextView) profile.findViewById(R.id.tvName)).getText().toString());
        assertEquals("asha.rani@example.com", ((TextView) profile.findViewById(R.id.tvEmail)).getText().toString());
        assertEquals("Asha Rani", profile(token).get("name").getAsString());

        new ApiClient().getApi().updateProfile(before, "Bearer " + token).execute();
    }

    @Test
    public void profileScreenOpensTheEditor() {
        ProfileActivity screen = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        screen.findViewById(R.id.imgEdit).performClick();
        assertEquals(EditProfileActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
