/*
 * Tests call the backend directly through the app's two Retrofit entry points, ApiClient and
 * RetrofitCall, without any activity. verify and register chain the three access steps. Step one
 * sends the country code and number. Step two adds the OTP, read by default from
 * BackendServer.lastOtp. Step three posts the profile with the verification_token step two
 * returned. Tokens from TestSupport.logIn or register are sent as "Bearer " headers, and each test
 * asserts on JSON bodies, paging data or HTTP codes.
 */
package com.com.tailor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.com.tailor.TestSupport;
import com.com.tailor.model.LabData;
import com.com.tailor.model.LabList;
import com.com.tailor.server.BackendServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Response;

/** The backend replacement through the app's own network layer: API via ApiClient, ApiInterface via RetrofitCall. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    /**
     * TestSupport.backend() is called before every new ApiClient, so each call is made against the
     * backend TestSupport provides.
     */
    private static API api() {
        TestSupport.backend();
        return new ApiClient().getApi();
    }

    /** Steps one and two as PhoneVerificationActivity sends them, with the OTP the server printed. */
    private static JsonObject verify(String mobile, String otp) throws IOException {
        JsonObject params = new JsonObject();
        params.addProperty("country_code", "91");
        params.addProperty("mobile", mobile);
        // Step one must answer "success", or the helper fails before any OTP is sent.
        assertEquals("success", api().accessStepOne(params).execute().body().get("status").getAsString());
        // A null otp falls back to the code the server recorded for 91 plus the number. Any other
        // value, such as "12345", is sent unchanged.
        params.addProperty("otp", otp != null ? otp : BackendServer.lastOtp("91" + mobile));
        return api().accessStepTwo(params).execute().body();
    }

    /** Registers a new number as UserDetailsActivity does; returns the reply's data. */
    private static JsonObject register(String mobile) throws IOException {
        JsonObject step2 = verify(mobile, null).getAsJsonObject("data");
        // A new number must come back from step two with action "register"; otherwise registration
        // stops here.
        assertEquals("register", step2.get("action").getAsString());
        JsonObject params = new JsonObject();
        // Step three takes the number with 91 prefixed, unlike steps one and two, and a gender
        // given as the string "null".
        params.addProperty("mobile", "91" + mobile);
        params.addProperty("name", "Meena Devi");
        params.addProperty("gender", "null");
        params.addProperty("email", "meena@example.com");
        params.addProperty("verification_token", step2.get("verification_token").getAsString());
        JsonObject reply = api().accessStepThree(params).execute().body();
        assertEquals("success", reply.get("status").getAsString());
        return reply.getAsJsonObject("data");
    }

    @Test
    public void knownUserLogsIn() throws IOException {
        JsonObject data = verify(TestSupport.KNOWN_MOBILE, null).getAsJsonObject("data");
        assertEquals("login", data.get("action").getAsString());
        assertFalse(data.get("access_token").getAsString().isEmpty());
        assertEquals("existing_user", data.get("result").getAsString());
        JsonObject user = data.getAsJsonObject("user");
        assertEquals(1, user.get("id").getAsInt());
        assertEquals("Asha Verma", user.get("name").getAsString());
        assertEquals(TestSupport.KNOWN_MOBILE, user.get("mobile").getAsString());
        // is_premium is checked only for being a JSON number, not for any value.
        assertTrue(user.get("is_premium").getAsJsonPrimitive().isNumber());
    }

    @Test
    public void newUserRegistersAndIsLoggedIn() throws IOException {
        String mobile = TestSupport.newMobile();
        JsonObject data = register(mobile);
        JsonObject user = data.getAsJsonObject("user");
        assertEquals(mobile, user.get("mobile").getAsString());
        assertEquals("meena@example.com", user.get("email").getAsString());
        JsonObject profile = api().getProfileDetails("Bearer " + data.get("access_token").getAsString())
                .execute().body().getAsJsonObject("data");
        assertEquals("Meena Devi", profile.get("name").getAsString());
        // The profile fetched with the new token must carry the same id the registration reply
        // gave.
        assertEquals(user.get("id").getAsInt(), profile.get("id").getAsInt());
    }

    @Test
    public void wrongOtpIsRefused() throws IOException {
        JsonObject reply = verify(TestSupport.KNOWN_MOBILE, "12345");
        assertEquals("failed", reply.get("status").getAsString());
        assertEquals("Invalid OTP. Please try again.", reply.get("message").getAsString());
        // A failed step two still has a data member, set to JSON null.
        assertTrue(reply.get("data").isJsonNull());
    }

    @Test
    public void homeVideosFollowedToTheLastPage() throws IOException {
        String auth = "Bearer " + TestSupport.logIn();
        Set<Integer> ids = new HashSet<>();
        // page starts at 0 and is raised before each request, so requests go "1", "2" and so on.
        // The loop stops at the first page whose next_page_url is null, and ids.add returning
        // false would mean a video repeated across pages.
        int page = 0;
        LabData data;
        do {
            data = RetrofitCall.getApi().getHomeVideos(auth, "" + ++page).execute().body().getData();
            for (LabList v : data.getList()) assertTrue(ids.add(v.getId()));
        } while (data.getNext_page_url() != null);
        // More than one page must have been read, and asking for the page after the last must give
        // an empty list.
        assertTrue(page > 1);
        assertTrue(RetrofitCall.getApi().getHomeVideos(auth, "" + (page + 1)).execute().body().getData().getList().isEmpty());
    }

    @Test
    public void bookmarkAddedListedAndRemoved() throws IOException {
        // A newly registered user has no bookmarks, so the video at index 2 of page 1 must start
        // unbookmarked.
        String auth = "Bearer " + register(TestSupport.newMobile()).get("access_token").getAsString();
        LabList video = RetrofitCall.getApi().getHomeVideos(auth, "1").execute().body().getData().getList().get(2);
        assertFalse(video.isBookmark());
        JsonObject params = new JsonObject();
        params.addProperty("video", video.getId());
        assertEquals("success", api().addBookMark(params, auth).execute().body().get("status").getAsString());

        // After the add, bookmarks page 1 holds exactly that video with its flag set, and its
        // details report bookmark true.
        List<LabList> marked = RetrofitCall.getApi().getBookmarks(auth, "1").execute().body().getData().getList();
        assertEquals(1, marked.size());
        assertEquals(video.getId(), marked.get(0).getId());
        assertTrue(marked.get(0).isBookmark());
        assertTrue(api().getVideoDetails("" + video.getId(), auth).execute().body()
                .getAsJsonObject("data").get("bookmark").getAsBoolean());

        // Removing with the same params must leave the bookmarks list empty.
        assertEquals("success", api().removeBookmark(params, auth).execute().body().get("status").getAsString());
        assertTrue(RetrofitCall.getApi().getBookmarks(auth, "1").execute().body().getData().getList().isEmpty());
    }

    @Test
    public void callWithoutTokenIsRefused() throws IOException {
        TestSupport.backend();
        // "Bearer null" and a bare "Bearer " both get 401. Retrofit leaves the body null on a
        // non-2xx response.
        Response<?> typed = RetrofitCall.getApi().getBookmarks("Bearer null", "1").execute();
        assertEquals(401, typed.code());
        assertNull(typed.body());
        assertEquals(401, api().getCourses("Bearer ").execute().code());
    }
}
