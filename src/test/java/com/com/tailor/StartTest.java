/*
 * Checks where the launcher leads. With no stored session it opens the login screen. After
 * `TestSupport.logIn()` stores a session, it opens the home screen, and the home screen is then
 * created from that very intent.
 */
package com.com.tailor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.com.tailor.activity.HomeActivity;
import com.com.tailor.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherWithoutSessionOpensLogin() {
        assertEquals(LoginActivity.class.getName(), TestSupport.launch().getComponent().getClassName());
    }

    @Test
    public void launcherWithSessionOpensHome() throws Exception {
        TestSupport.logIn();
        Intent next = TestSupport.launch();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // No assertion follows: this part passes as long as the home screen can be created and
        // resumed from the launcher's intent without throwing.
        Robolectric.buildActivity(HomeActivity.class, next).setup();
    }
}
