/*
 * A single Robolectric test walks the QR scanner flow end to end. Home requests the camera
 * permission, gets the grant, then starts ScannerViewActivity for a result. Robolectric does not
 * pass results between activities by itself, so each scanner is built from the intent home
 * started. Its result code and intent are then copied back into home with receiveResult. Home is
 * expected to open a scanned link, toast scanned plain text, and toast "Bar code not found" when
 * the scanner is left with back.
 */
package com.com.tailor.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.com.tailor.R;
import com.com.tailor.TestSupport;
import com.com.tailor.activity.HomeActivity;
import com.com.tailor.activity.ScannerViewActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    @Test
    public void scannedLinkOpensTextShowsAndBackingOutSaysNotFound() throws Exception {
        TestSupport.logIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first click only asks for CAMERA; nothing is started for a result until the grant
        // below.
        home.findViewById(R.id.relativeLayoutQRScanner).performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Granting on the shadow application does not call the activity's callback, so
        // onRequestPermissionsResult is invoked directly with code 1 and a granted result before
        // the second click.
        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        home.findViewById(R.id.relativeLayoutQRScanner).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ScannerViewActivity.class.getName(), scan.intent.getComponent().getClassName());

        // Every data source gets an empty MediaInfo, so MediaPlayer use by the scanner works under
        // Robolectric's MediaPlayer shadow.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo());
        ScannerViewActivity scanner = Robolectric.buildActivity(ScannerViewActivity.class, scan.intent).setup().get();
        // The Result carries only text and format; raw bytes and result points are null.
        scanner.handleResult(new Result("https://shop.example/offer", null, null, BarcodeFormat.QR_CODE));
        shadowOf(home).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals("https://shop.example/offer", opened.getDataString());
        // From here a started intent that no activity resolves throws ActivityNotFoundException.
        // The result with code 2 and a "BarCode" extra of plain text is expected to end in a toast
        // of that text.
        shadowOf(home.getApplication()).checkActivities(true);
        shadowOf(home).receiveResult(scan.intent, 2, new Intent().putExtra("BarCode", "Blouse size 36"));
        assertEquals("Blouse size 36", ShadowToast.getTextOfLatestToast());

        // A fresh scanner from the same intent is backed out of without scanning, and whatever
        // result it leaves is forwarded unchanged.
        scanner = Robolectric.buildActivity(ScannerViewActivity.class, scan.intent).setup().get();
        scanner.onBackPressed();
        shadowOf(home).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("Bar code not found", ShadowToast.getTextOfLatestToast());
    }
}
